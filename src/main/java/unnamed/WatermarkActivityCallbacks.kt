/*
 * Adds short device-id labels to each resumed activity's content view and removes them again on
 * pause. On resume, a plain label with the last six characters goes at the top when
 * shouldShowWatermark returns false. A colored label with the last four characters goes at the
 * bottom when the activity is the launch activity. Every label added is queued in
 * initializer.textViews, and onActivityPaused drains that shared queue and detaches the labels
 * when shouldShowWatermark returns false for the pausing activity.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.velvitra.pemgn.bucket.internal.WatermarkInitializer

class WatermarkActivityCallbacks(@JvmField val initializer: WatermarkInitializer) : 
    Application.ActivityLifecycleCallbacks {
    
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // The id is read once and used by both labels, and an empty id means neither label is
        // added.
        val deviceId = DeviceIdProvider.getDeviceId(activity)
        
        val showWatermark = WatermarkInitializer.shouldShowWatermark(initializer, activity.toString())
        
        // The plain label is added when shouldShowWatermark returns false, not when it returns
        // true.
        if (!showWatermark) {
             val contentView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
             val textView = TextView(activity)
             if (deviceId.isNotEmpty()) {
                 // Example: "1234567890" yields "567890", and an id of six characters or fewer is
                 // used whole.
                 val lastSix = if (deviceId.length > 6) {
                     deviceId.substring(deviceId.length - 6)
                 } else {
                     deviceId
                 }
                 val text = "" + lastSix
                 textView.text = text
                 textView.setTextColor(WatermarkInitializer.backgroundColor)
                 textView.textSize = 11f
                 // Queuing the label is what lets onActivityPaused find and detach it later.
                 initializer.textViews.offer(textView)
                 contentView.addView(textView, WatermarkInitializer.topLayoutParams)
             }
        }
        
        // The colored watermark is only shown on the original launch activity
        val activityName = activity.toString()
        // This stays false when WatermarkInitializer.enabled is off or SolarParamsHolder.params is
        // null, so the colored label is skipped.
        var isLaunchActivity = false
        if (WatermarkInitializer.enabled) {
            val solarParams = SolarParamsHolder.params
            if (solarParams != null) {
                val launchClassName = solarParams.originalLaunchCls.name
                // This is a substring test on activity.toString(), so any activity whose string
                // contains either name counts as the launch activity.
                isLaunchActivity = activityName.contains(launchClassName) ||
                    activityName.contains(initializer.launcherActivity)
            }
        }

        if (isLaunchActivity) {
            val contentView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            val textView = TextView(activity)
            
            if (deviceId.isNotEmpty()) {
                val builder = SpanUtils.with(textView)
                // Example: "abcD9" yields "bcD9", and an id of four characters or fewer is used
                // whole.
                val lastFour = if (deviceId.length > 4) {
                    deviceId.substring(deviceId.length - 4)
                } else {
                    deviceId
                }
                
                // Each character appends a segment and then sets its foreground color. Characters
                // that are not letters or digits add nothing. Unlisted letters get -1, which as an
                // ARGB int is opaque white, and -0x10000 is opaque red (0xFFFF0000).
                for (ch in lastFour.toCharArray()) {
                    when {
                        ch.isLowerCase() -> {
                            builder.append("")
                            val color = when (ch) {
                                'a' -> -0x10000
                                'b' -> -0xff0100
                                'c' -> -0xffff01
                                'd' -> -0x100
                                'e' -> Color.parseColor("")
                                'f' -> Color.parseColor("")
                                else -> -1
                            }
                            builder.setForegroundColor(color)
                        }
                        ch.isUpperCase() -> {
                            builder.append("")
                            val color = when (ch) {
                                'A' -> -0x10000
                                'B' -> -0xff0100
                                'C' -> -0xffff01
                                'D' -> -0x100
                                'E' -> Color.parseColor("")
                                'G' -> Color.parseColor("")
                                else -> -1
                            }
                            builder.setForegroundColor(color)
                        }
                        ch.isDigit() -> {
                            builder.append("")
                            val color = when (ch) {
                                '0' -> -0x10000
                                '1' -> -0xff0100
                                '2' -> -0xffff01
                                '3' -> -0x100
                                '4' -> Color.parseColor("")
                                '5' -> Color.parseColor("")
                                '6' -> -0x1000000
                                '7' -> -1
                                '8' -> Color.parseColor("")
                                '9' -> Color.parseColor("")
                                else -> -1
                            }
                            builder.setForegroundColor(color)
                        }
                    }
                }
                textView.text = builder.create()
                textView.textSize = 8f
                // Like the plain label, this one is queued so the pause handler can remove it.
                initializer.textViews.offer(textView)
                contentView.addView(textView, WatermarkInitializer.bottomLayoutParams)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // When shouldShowWatermark returns true, the queue is left untouched, so labels queued by
        // other activities also stay attached.
        val showWatermark = WatermarkInitializer.shouldShowWatermark(initializer, activity.toString())
            
        while (!showWatermark && initializer.textViews.peek() != null) {
            val textView = initializer.textViews.poll()
            // Entries that are null, detached or attached to a non-ViewGroup parent are still
            // taken off the queue, just without any removal.
            if (textView == null || textView.parent == null || textView.parent !is ViewGroup) {
                continue
            }
            (textView.parent as ViewGroup).removeView(textView)
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
