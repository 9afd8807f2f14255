/*
 * Debounces clicks: onClick runs the action only when more than 500 ms have passed since the last
 * accepted click. Every click is reported to Sensors Data, accepted or not.
 */
package com.ixdevan.xgwlq.utils.ext

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.SplashAdManager2

internal abstract class SingleClickListener() : View.OnClickListener {
    /**
     * Starts at 0, so the first click is always accepted.
     */
    @JvmField
    var lastClickTime: Long = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that follow the previous accepted one within 500 ms
        if (currentTime - lastClickTime > 500L) {
            lastClickTime = currentTime
            // The action is reached through this cast, so a subclass other than
            // OnSingleClickListener throws here.
            val listener = this as OnSingleClickListener
            SplashAdManager2.instance.ACClear()
            listener.action.invoke()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
