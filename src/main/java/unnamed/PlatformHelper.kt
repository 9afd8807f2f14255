package unnamed

import android.os.Build
import java.util.Locale

/** The phone's platform as the ad server's per-platform settings name it: its maker, in lower case. */
object PlatformHelper {
    @JvmStatic
    fun getPlatform(): String = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)
}
