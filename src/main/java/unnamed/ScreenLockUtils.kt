/*
 * Static helpers that query system services: one reports whether the screen is interactive, the
 * other whether the device is locked.
 */
package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager

object ScreenLockUtils {
    // 检查屏幕是否处于活动状态
    @JvmStatic
    fun isScreenInteractive(context: Context): Boolean {
        // This non-null cast throws if the service lookup returns null or an object of another
        // type.
        val powerManager = context.getSystemService(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        ) as PowerManager
        return powerManager.isInteractive
    }

    // 检查设备是否被锁定
    @JvmStatic
    fun isDeviceLocked2(context: Context): Boolean {
        val keyguardManager = context.getSystemService(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        ) as KeyguardManager
        return keyguardManager.isDeviceLocked
    }

}
