package unnamed

import android.view.View

/** Click listeners that ignore repeated taps. */
object ViewClickHelper {
    @JvmStatic
    fun setOnClick(view: View?, action: () -> Unit) = DeviceInfoHelper.setSingleClickListener(view, action)
}
