package unnamed

import android.os.Build

object DeviceUtils2 {
    /** Whether the device's maker is one of DeviceBrandChecker's target manufacturers. */
    @JvmStatic
    fun isTargetDevice(): Boolean = Build.MANUFACTURER.equals(DeviceBrandChecker.MANUFACTURER_PRIMARY, true) ||
            Build.MANUFACTURER.equals(DeviceBrandChecker.MANUFACTURER_SECONDARY, true)
}
