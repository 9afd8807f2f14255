package unnamed

import android.Manifest
import androidx.core.app.ActivityCompat

/** Runtime permission requests of the bridge (location for Wi-Fi scans): groups, rate limit, listener. */
object PermissionCallbackBase {
    object PermissionGroups {
        @JvmField val GROUP_A = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        @JvmField val GROUP_B = arrayOf(Manifest.permission.CAMERA)
        @JvmField val GROUP_C = arrayOf(Manifest.permission.RECORD_AUDIO)
    }

    enum class PermissionType(@JvmField val permissions: Array<String>) { LOCATION(PermissionGroups.GROUP_A) }

    /** The permissions a Wi-Fi scan needs. */
    @JvmField
    val permissionConfig = PermissionType.LOCATION

    /** The results of one request. The two method sets are one: the first set hands on to the second. */
    interface PermissionListener {
        fun onGranted(permissions: List<String>) = onPermissionGranted(permissions.toMutableList())
        fun onDenied() = onPermissionCancelled()
        fun onRequestResult(granted: List<String>, denied: List<String>) =
            if (denied.isEmpty()) onPermissionGranted(granted.toMutableList()) else onPermissionDenied(ArrayList(), denied.toMutableList())
        fun onRateLimited(remainingTime: Long, permissions: List<String>?) = onPermissionTimeout(remainingTime, permissions?.toMutableList())
        fun onFinish() = onPermissionRequested()
        fun onRationale(permissions: List<String>) = trackPermissionPopShow(permissions.toMutableList())

        fun onPermissionGranted(granted: MutableList<String>) {}
        fun onPermissionTimeout(elapsedMs: Long, permissions: MutableList<String>?) {}
        fun onPermissionRequested() {}
        fun onPermissionDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {}
        fun onPermissionCancelled() {}
        fun trackPermissionPopShow(notHasGrantList: MutableList<String>) {}
    }

    private fun requestedAtKey(permission: String) = "permission_requested_at_$permission"

    @JvmStatic
    fun hasLocationPermission(): Boolean = permissionConfig.permissions.any { PermissionRequest2.hasPermission(it) }

    /** Whether the permission was asked for within the last [intervalMs]. */
    @JvmStatic
    fun isRecentlyRequested(permission: String, intervalMs: Long): Boolean =
        System.currentTimeMillis() - CacheStore.getLong(requestedAtKey(permission), 0L) < intervalMs

    /** Asks for the permissions on the top screen unless they are held or were asked for within [intervalMs]. */
    @JvmStatic
    fun requestPermissions(listener: PermissionListener, intervalMs: Long, permissions: Array<String>) {
        val list = permissions.toList()
        if (list.all { PermissionRequest2.hasPermission(it) }) {
            listener.onGranted(list)
            return
        }
        val recent = list.firstOrNull { isRecentlyRequested(it, intervalMs) }
        if (recent != null) {
            listener.onRateLimited(intervalMs - (System.currentTimeMillis() - CacheStore.getLong(requestedAtKey(recent), 0L)), list)
            return
        }
        val activity = ActivityTracker3.getTopActivity()
        if (activity == null) {
            listener.onDenied()
            return
        }
        list.forEach { CacheStore.putLong(requestedAtKey(it), System.currentTimeMillis()) }
        listener.onRationale(list)
        ActivityCompat.requestPermissions(activity, permissions, 1)
        listener.onFinish()
    }
}
