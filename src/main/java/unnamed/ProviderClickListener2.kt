/*
 * When a view is clicked, runs the provider's back-press handling first, then reports the click to
 * SensorsData auto-tracking.
 */
package unnamed

import android.view.View
import com.caltetia.G3ProcessProvider
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ProviderClickListener2(
    val provider: G3ProcessProvider
) : View.OnClickListener {
    override fun onClick(v: View) {
        provider.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
