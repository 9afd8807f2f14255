/*
 * Runs an intent whose action is decoded at runtime and passes this app's package name as an
 * extra, but only when invoked with true; it logs any launch failure and always returns null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixdevan.xgwlq.web.CustomWebInterface

class AppSettingsLauncher(val activity: Activity) : Function1<Boolean, Unit?> {
    override fun invoke(p1: Boolean): Unit? {
        val context: Context = activity
        val buildFlag = CustomWebInterface.BUILD_FLAG
        if (p1) {
            try {
                val intent = Intent()
                intent.action = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                intent.putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), context.packageName)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }
}
