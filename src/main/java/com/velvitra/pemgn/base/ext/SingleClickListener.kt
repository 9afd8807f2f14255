/*
 * Drops repeat clicks: a click runs the OnSingleClickListener callback only if more than 500 ms
 * have passed since the last accepted click, and every click is still reported to Sensors
 * tracking.
 */
package com.velvitra.pemgn.base.ext

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

//设置点击间隔为500毫秒
abstract class SingleClickListener : View.OnClickListener {

    var lastClickTime: Long = 0

    @SensorsDataInstrumented
   override fun onClick(v: View) {

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > 500) {
            // Only accepted clicks move the window, so after an accepted tap, taps 400 ms and 600
            // ms later give one rejected and one accepted click.
            lastClickTime = currentTime

            (this as OnSingleClickListener).callback()
        }
       SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
