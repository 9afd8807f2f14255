package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixdevan.tfrgd.AboutUsActivity;

/** Taps on the about page's logo: the fifth one in a row opens the hidden config screen (its password stays). */
public final class LogoClickListener implements View.OnClickListener {
    public static final int TAPS_TO_CONFIG = 5;

    public final AboutUsActivity activity;

    public LogoClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clickCount++;
        if (activity.clickCount >= TAPS_TO_CONFIG) {
            activity.clickCount = 0;
            ARouter.getInstance().build("/base/ConfigActivity").navigation(activity);
        }
    }
}
