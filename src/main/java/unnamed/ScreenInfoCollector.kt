/*
 * Reads display, brightness and GPU details from the activity held by util and delivers them to
 * callback as one ScreenInfo when run executes. Sizes, diagonal, density, font scale, orientation,
 * refresh rates and HDR types come from Android display APIs, while the GPU strings are read from
 * static fields of ScreenInfoUtil.GlInfoRenderer. The callback fires only after every value is
 * built; any exception other than a missing brightness setting escapes run and skips the callback.
 */
package unnamed

import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import com.ixdevan.xgwlq.utils.ScreenInfoUtil
import kotlin.math.pow

class ScreenInfoCollector(@JvmField val callback: (Any) -> Unit,
                          @JvmField val util: ScreenInfoUtil
) :
    Runnable {
        override fun run() {
            // Each dimension gets its own fresh DisplayMetrics; getMetrics reports the app-usable
            // area, so it can be smaller than the real size used for the diagonal.
            val widthPixels =
                DisplayMetrics().apply {
                    util.activity.windowManager.defaultDisplay.getMetrics(this)
                }.widthPixels
            val heightPixels =
                DisplayMetrics().apply {
                    util.activity.windowManager.defaultDisplay.getMetrics(this)
                }.heightPixels
            // The cast that follows throws if the service lookup yields null or a
            // non-WindowManager, ending run without a callback.
            val windowManager = util.activity.
                getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            (windowManager as WindowManager).let {
                val size = Point().apply { it.defaultDisplay.getRealSize(this) }
                // xdpi and ydpi are physical pixels per inch per axis, so 1080x2340 at 400 dpi
                // gives 2.7 and 5.85 inches and a diagonal of about 6.44.
                val displayMetrics = util.activity.resources.displayMetrics
                // Diagonal in inches from the physical pixel size and dpi
                val screenSize: Float = java.lang.Math.sqrt(
                    ((size.x / displayMetrics.xdpi).pow(2) +
                            (size.y / displayMetrics.ydpi).pow(2)).toDouble()
                ).toFloat()
                // String.format uses the default locale, so the decimal separator follows the
                // device locale.
                val screenSizeInches: String = String.format(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), screenSize) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val densityDpi = util.activity.resources.displayMetrics.densityDpi
                val density = util.activity.resources.displayMetrics.density
                // Ratio of scaled to plain density, e.g. 3.3 / 3.0 gives a font scale of 1.1.
                val fontScale = util.activity.resources.displayMetrics.scaledDensity / util.activity.resources.displayMetrics.density
                val size1 = Point().apply { util.activity.windowManager.defaultDisplay.getSize(this) }
                // Uses getSize, the app-visible area, so a 1080x2340 panel with bars may report
                // "1080*2210".
                val resolution = size1.x.toString() + "*" + size1.y
                // 2 is Configuration.ORIENTATION_LANDSCAPE; portrait and undefined both take the
                // second string.
                val orientation = if (util.activity.resources.configuration.orientation == 2) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Taken as they stand when run executes; nothing here fills these fields.
                val gpuModel = ScreenInfoUtil.GlInfoRenderer.renderer
                val gpuVendor = ScreenInfoUtil.GlInfoRenderer.vendor
                val gpuVersion = ScreenInfoUtil.GlInfoRenderer.version
                val gpuExtensions = ScreenInfoUtil.GlInfoRenderer.extensions
                // API 30 and later use activity.display; older releases fall back to the
                // deprecated defaultDisplay.
                val display = if (Build.VERSION.SDK_INT >= 30) {
                    util.activity.display
                } else {
                    @Suppress("DEPRECATION")
                    util.activity.windowManager.defaultDisplay
                }
                val refreshRates = ArrayList<Float>()
                // Duplicate rates are dropped, so modes at 60, 60 and 120 give [60.0, 120.0]; a
                // null display yields just 60.0.
                refreshRates.addAll(display?.supportedModes?.map { mode -> mode.refreshRate }?.distinct() ?: listOf(60.0f))
                // The value is scaled as 0–255 to a percent with integer division, e.g. 128 * 100
                // / 255 = 50; it is not clamped.
                val brightnessPercent = try {
                    Settings.System.getInt(
                        util.activity.contentResolver,
                        StringDecoder.decode(
                            byteArrayOf(77, -37, 90, -106, 75, 104, -52, -51, 28, 81, 96, 77, -7, -48, -123, -39, -70, -20, -116, 81, -15, -79, -34, 79, -25, 52, 94, -120, -84, -126, 3, 24),
                            byteArrayOf(-64, -128)
                        )
                    ) * 100 / 255
                } catch (e: Settings.SettingNotFoundException) {
                    e.printStackTrace()
                    // A missing setting reports 0, so 0 can also mean unknown.
                    0
                }
                val hdrDisplay = (if (Build.VERSION.SDK_INT >= 30) { util.activity.display } else { @Suppress("DEPRECATION") util.activity.windowManager.defaultDisplay })?.hdrCapabilities
                // True only when the display reports at least one HDR type.
                val isHDR = hdrDisplay?.supportedHdrTypes?.isNotEmpty() ?: false
                val hdrModes = ArrayList<String>().apply {
                    (if (Build.VERSION.SDK_INT >= 30) { util.activity.display } else { @Suppress("DEPRECATION") util.activity.windowManager.defaultDisplay })?.hdrCapabilities?.supportedHdrTypes?.forEach { type: Int ->
                        val hdrMode: String = when (type) {
                            // Types 1, 2 and 3 are Dolby Vision, HDR10 and HLG; any other type,
                            // such as HDR10+, takes the else branch.
                            1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            3 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                        add(hdrMode)
                    }
                }
                // Guarantees hdrModes is never empty, even when isHDR is false.
                if (hdrModes.isEmpty()) {
                    hdrModes.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                // Arguments are positional, so their order must match the ScreenInfo constructor.
                callback(
                    ScreenInfoUtil.ScreenInfo(
                        widthPixels,
                        heightPixels,
                        resolution,
                        screenSizeInches,
                        densityDpi,
                        density,
                        orientation,
                        fontScale,
                        refreshRates,
                        brightnessPercent,
                        isHDR,
                        hdrModes,
                        gpuModel,
                        gpuVendor,
                        gpuVersion,
                        gpuExtensions
                    )
                )
            }
        }
}
