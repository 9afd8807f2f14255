/*
 * Restores a view's saved translation from the host's preferences. It returns early when the
 * preferences, the position key, either saved coordinate or a View parent is missing.
 */
package unnamed

import android.view.View

class ViewOffsetRestorer(private val host: DraggableTouchListener) : Runnable {
    override fun run() {
        // Restores the saved translation, clamped so the view stays inside its parent.
        val ri = host
        val v = ri.view

        val sharedPreferences = ri.preferences ?: return

        val key = ri.positionKey ?: return

        if (!(sharedPreferences.contains("${key}${StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )}") && sharedPreferences.contains("${key}${StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )}"))
        ) {
            return
        }

        val savedX = sharedPreferences.getFloat("${key}${StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )}", 0.0f)
        val savedY = sharedPreferences.getFloat("${key}${StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )}", 0.0f)

        val parent = v.parent as? View ?: return

        // The bounds keep the translated view inside its parent. With left 20, right 120 and
        // parent width 300, translationX is limited to -20 through 180, so a saved 250 becomes
        // 180.
        val minX = -v.left.toFloat()
        val maxX = (parent.width - v.right).toFloat()
        val minY = -v.top.toFloat()
        val maxY = (parent.height - v.bottom).toFloat()

        v.translationX = savedX.coerceIn(minX, maxX)
        v.translationY = savedY.coerceIn(minY, maxY)
    }
}
