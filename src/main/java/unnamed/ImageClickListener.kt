package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenlenor.nlvqx.YuRemActivity

/** The page's image closes it (stops the wait first). */
internal class ImageClickListener(private val activity: YuRemActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        CancelTimerAndCloseTask(activity).run()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
