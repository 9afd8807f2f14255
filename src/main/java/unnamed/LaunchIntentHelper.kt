package unnamed

import android.content.Intent

/** The launcher intent of a package (an intent bound to the package when it has no launcher). */
object LaunchIntentHelper {
    @JvmStatic
    fun create(packageName: String): Intent =
        AppContextHolder.getContext().packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent().setPackage(packageName)
}
