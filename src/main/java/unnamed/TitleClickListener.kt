/*
 * A click logs a feedback event through the host activity and opens FeedbackActivity from it. Only
 * then is the click reported to SensorsDataAutoTrackHelper.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.ixdevan.xgwlq.shortcut.ui.FeedbackActivity
import com.rennelix.calvetia.UtyqywtfActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** UtyqywtfActivity's underlined feedback link: opens the app's feedback page. */
class TitleClickListener(@JvmField val activity: UtyqywtfActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.trackEvent("feedback", "")
        activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        // The clicked view is passed on as received, possibly null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
