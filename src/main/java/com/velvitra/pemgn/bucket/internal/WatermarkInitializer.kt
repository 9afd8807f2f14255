/*
 * Registers activity lifecycle callbacks at AndroidX Startup time, but only in the main process,
 * and holds the settings for deciding and placing watermarks: an enable flag, activity names to
 * exclude, and layout params for a top-right and a bottom-start label. create stores the launcher
 * activity name before registering, so shouldShowWatermark can compare pages against it. The
 * companion's init sizes the bottom label from the screen once, when the companion is first used.
 */
package com.velvitra.pemgn.bucket.internal

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.startup.Initializer
import java.util.Deque
import java.util.LinkedList
import unnamed.AndroidUtils
import unnamed.AppContextHolder
import unnamed.SolarParamsHolder
import unnamed.WatermarkActivityCallbacks

class WatermarkInitializer : Initializer<Any> {

    val textViews: Deque<TextView> = LinkedList()
    var launcherActivity: String = ""

    override fun create(context: Context): Any = Unit.also {
        val packageName = AppContextHolder.getContext().packageName
        // A missing launcher activity is stored as an empty name rather than null.
        val launcherActivityName = AndroidUtils.getLauncherActivityName(AppContextHolder.getContext()) ?: ""
        launcherActivity = launcherActivityName
        // Every process records the launcher name, but only the main process gets the lifecycle
        // callbacks.
        if (AndroidUtils.isMainProcess(context)) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(
                WatermarkActivityCallbacks(this)
            )
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {

        var enabled = true

        var mainActivityName = "MainActivity"
        var launchAdActivityName = "LaunchAdActivity"

        var backgroundColor: Int = Color.parseColor("")

        lateinit var topLayoutParams: FrameLayout.LayoutParams
        lateinit var bottomLayoutParams: FrameLayout.LayoutParams

        /**
         * 过滤需要添加水印的页面
         */
        fun shouldShowWatermark(initializer: WatermarkInitializer, playerPage: String): Boolean {
            // Starts as true and any matching name turns it false; for example, a page
            // "com.app.MainActivity" contains mainActivityName and gets no watermark.
            var _wm = true
            // When enabled is false, no filter runs and the result stays true.
            if (enabled) {
                val appContext = SolarParamsHolder.params?.originalLaunchCls?.name
                // All four exclusions apply only when the original launch class is known;
                // otherwise every page passes.
                if (appContext != null) {
                    if (playerPage.contains(appContext)) {
                        _wm = false
                    }
                    if (playerPage.contains(initializer.launcherActivity)) {
                        _wm = false
                    }
                    if (playerPage.contains(mainActivityName)) {
                        _wm = false
                    }
                    if (playerPage.contains(launchAdActivityName)) {
                        _wm = false
                    }
                }
            }
            return _wm
        }

        // Runs when the companion is first touched, so AppContextHolder must already report screen
        // size by then.
        init {
            // Both params start as WRAP_CONTENT copies and differ only in gravity and margins.
            topLayoutParams = FrameLayout.LayoutParams(
                FrameLayout
                    .LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
            ).apply {
                gravity = Gravity.RIGHT
                topMargin = 200
            }
            bottomLayoutParams = FrameLayout.LayoutParams(
                FrameLayout
                    .LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
            ).apply {
                gravity = Gravity.START or Gravity.BOTTOM
                // The margin scales from a 1080-pixel-wide reference with truncating integer math:
                // width 1080 gives 375, and width 720 gives 250.
                marginStart = AppContextHolder.getScreenWidth() * 375 / 1080
                println("marginStart ${AppContextHolder.getScreenWidth()}")
                // The margin scales the same way from a 1920-pixel height: height 1920 gives 65,
                // and height 2400 gives 81.
                bottomMargin = AppContextHolder.getScreenHeight() * 65 / 1920
            }
        }
    }
}
