package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.renvitro.asdef.BaseWkActivity

fun TopOnClickListener(activity: BaseWkActivity) = object : View.OnClickListener {
    override fun onClick(v: View?) {
        EventReporter.report(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            "",
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
