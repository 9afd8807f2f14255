/*
 * Click handler that finishes the user activity and then passes the clicked view to the Sensors
 * Data auto-track helper.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.caltetia.G3ProcessProviderUser
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FinishClickListener2(val user: G3ProcessProviderUser) : View.OnClickListener {
  override fun onClick(v: View) {
    val activity: Activity = user
    activity.finish()
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
  }
}
