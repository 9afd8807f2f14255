package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.renvitro.asdef.BaseWkActivity

/**
 * Click-to-exit handler.
 * On click:
 *   1. Reports an event
 *   2. Starts the intent built by [IntentFactory], if there is one
 *   3. Finishes current activity
 */
class ActivityExitClickListener(
    @JvmField val activity: BaseWkActivity<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        val sdkInfo = BaseWkActivity.DEFAULT_VALUE
        EventReporter5.reportEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), "", StringDecoder2.decode(byteArrayOf(), byteArrayOf(),))

        val nextIntent = IntentFactory.instance.createIntent(activity, SdkBootstrap.serverUrl, "", SdkBootstrap.CHANNEL_NAME)
        nextIntent?.let { activity.startActivity(it) }

        activity.finish()

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
