/*
 * Click listener for a PrivacyDialog that hides the keyboard using the dialog's context, then
 * reports the click to Sensors analytics.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// 点击时隐藏键盘
class DialogClickListener3(private val dialog: PrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        DisplayUtil2.hideKeyboard(dialog.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
