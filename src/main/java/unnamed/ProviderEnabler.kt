package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/** Switches on a component of the app (a widget provider) that its manifest may leave off. */
object ProviderEnabler {
    @JvmStatic
    fun enable(context: Context, className: String) {
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, className),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
