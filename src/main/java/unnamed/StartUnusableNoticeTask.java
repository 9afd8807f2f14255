/*
 * A Runnable that opens AppUnusableNoticeActivity from the stored context, then logs the launch
 * time through TimingLogger when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.app.sdk.major.activity.AppUnusableNoticeActivity;

public final class StartUnusableNoticeTask implements Runnable {

    public final Context context;

    public StartUnusableNoticeTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        int flags = AppUnusableNoticeActivity.ZERO_FLAG;
        long lastHeartbeat = System.currentTimeMillis();
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the context is not an Activity;
        // without the flag, such a start throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long nowTime = System.currentTimeMillis();
        long delta = nowTime - lastHeartbeat;
        if (delta > 1765441377861L) {
            TimingLogger.log(delta, "", System.out);
        }
    }
}
