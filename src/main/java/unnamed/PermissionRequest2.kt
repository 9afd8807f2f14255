package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Runtime permission checks. */
object PermissionRequest2 {
    @JvmStatic
    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(AppContextHolder.getContext(), permission) == PackageManager.PERMISSION_GRANTED

    /** Permissions granted and denied in the current request. */
    @JvmField var grantedPerms: MutableList<String> = ArrayList()
    @JvmField var deniedPerms: MutableList<String> = ArrayList()

    /** Ends the current request: forgets what it granted and denied. */
    @JvmStatic
    fun reset() {
        grantedPerms = ArrayList()
        deniedPerms = ArrayList()
    }

    /** Why permissions are asked for, shown before the request; the user's answer goes to the callback. */
    interface Rationale {
        fun interface RationaleCallback {
            fun onResult(allow: Boolean)
        }
    }

    /** Puts an activity's window into full screen (e.g. while a permission page shows). */
    fun interface FullscreenApplier {
        fun applyFullscreen(activity: android.app.Activity)
    }
}
