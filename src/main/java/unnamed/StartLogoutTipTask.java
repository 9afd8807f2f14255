/*
 * When run, starts LogoutTipActivity from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.app.sdk.major.activity.LogoutTipActivity;

/** Opens the account-closing notice (NoticeManager.showLogoutTip), as StartUnusableNoticeTask opens the unusable one. */
public final class StartLogoutTipTask implements Runnable {
    public final Context context;

    public StartLogoutTipTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        // NEW_TASK lets startActivity work when the context is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
