package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Lays the screen under a transparent status bar; hideStatusBarBackground also asks for dark status icons. */
fun setTranslucentStatusBar(activity: Activity, hideStatusBarBackground: Boolean) {
    val window = activity.window
    window.statusBarColor = Color.TRANSPARENT
    var flags = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    if (hideStatusBarBackground) {
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    window.decorView.systemUiVisibility = flags
}
