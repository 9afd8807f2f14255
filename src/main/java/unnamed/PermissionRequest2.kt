package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Runtime permission checks. */
object PermissionRequest2 {
    @JvmStatic
    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(AppContextHolder.getContext(), permission) == PackageManager.PERMISSION_GRANTED

    /** Puts an activity's window into full screen (e.g. while a permission page shows). */
    fun interface FullscreenApplier {
        fun applyFullscreen(activity: android.app.Activity)
    }
}
