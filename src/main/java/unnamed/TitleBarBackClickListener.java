/*
 * Back-button click handler for a title bar. A custom left-click listener on the bar takes
 * precedence; otherwise the activity is finished unless it is already finishing. Every click is
 * then reported to Sensors analytics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.garvenex.view.CommonTitleBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TitleBarBackClickListener implements View.OnClickListener {
    public final CommonTitleBar titleBar;
    public final Context context;

    public TitleBarBackClickListener(CommonTitleBar titleBar, Context context) {
        this.titleBar = titleBar;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        CommonTitleBar bar = this.titleBar;
        Context context = this.context;
        // A null titleBar throws NullPointerException here.
        View.OnClickListener listener = bar.leftClickListener;
        if (listener == null) {
            // Only this branch needs the context to be an Activity; with a custom listener the
            // cast never happens.
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                activity.finish();
            }
        } else {
            listener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
