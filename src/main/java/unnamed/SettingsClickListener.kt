/*
 * On click, logs an event with the activity's app package, then starts an activity with a decoded
 * intent action and a decoded URI prefix followed by this app's package name. Finally it closes
 * the current activity and reports the click to Sensors tracking.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import com.rennelix.calvetia.HygasActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Objects

class SettingsClickListener(private val mActivity: HygasActivity): View.OnClickListener {

    override fun onClick(view: View?) {
        mActivity.viewModel.logEvent(StringDecoder.decodeString(byteArrayOf(), byteArrayOf()), mActivity.appPackage)
        Objects.requireNonNull(mActivity.viewModel)
        val packName = mActivity.packageName
        val i = Intent(StringDecoder.decodeString(byteArrayOf(), byteArrayOf()))
        i.data = Uri.parse(StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + packName)
        mActivity.startActivity(i)
        // finish runs after startActivity, so the new screen is launched before this one closes.
        mActivity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
