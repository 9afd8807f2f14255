/*
 * Contract whose launch intent uses a decoded action string, and whose result ignores the returned
 * code and intent, instead re-checking a permission selected by permissionType.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract

class PermissionResultContract(val permissionType: Int) : ActivityResultContract<String, Boolean>() {
    // 权限类型，决定 parseResult 中检查哪一项权限

    override fun createIntent(context: Context, input: String): android.content.Intent {
        val intent = android.content.Intent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return intent
    }

    /**
     * Any permissionType other than 1, 2, 3 or 5, for example 4, yields false.
     */
    override fun parseResult(resultCode: Int, intent: android.content.Intent?): Boolean {
        return when (permissionType) {
            1 -> {
                // Type 1 reads a flag from the application held by AppContextHolder rather than
                // checking a named permission.
                val application: Application = AppContextHolder.getApplication()
                PermissionChecker2.enabledFlag(application)
            }
            2 -> PermissionRequest2.hasPermission(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            3 -> PermissionRequest2.hasPermission(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            // Below Android 10 (Q) this case reports true without any check.
            5 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionRequest2.hasPermission(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            } else {
                true
            }
            else -> false
        }
    }
}
