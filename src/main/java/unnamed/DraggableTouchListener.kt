/*
 * Lets a view be dragged inside its parent by changing its translation, and can save the final
 * offset. A press records the start point, moves past the touch slop drag the view within the
 * parent's bounds, and release or cancel ends the drag and stores the offset when a preferences
 * file and key were given.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class DraggableTouchListener(
    val view: View,
    context: Context,
    private val prefsName: String?,
    val positionKey: String?,
    private val consumeEvent: Boolean
) : View.OnTouchListener {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Null when no prefsName is given, which turns off saving.
     */
    val preferences: SharedPreferences? = prefsName?.let { context.getSharedPreferences(it, Context.MODE_PRIVATE) }

    private var downRawX = 0f
    private var downRawY = 0f
    private var startTranslationX = 0f
    private var startTranslationY = 0f
    private var isDragging = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startTranslationX = v.translationX
                startTranslationY = v.translationY
                isDragging = false
                // Returning false leaves the press unconsumed for other handlers.
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val moveX = abs(event.rawX - downRawX)
                    val moveY = abs(event.rawY - downRawY)
                    // Moves smaller than the slop on both axes still count as a tap.
                    if (moveX < touchSlop && moveY < touchSlop) {
                        return false
                    }

                    isDragging = true
                    // Keeps ancestors from taking over the gesture once dragging starts.
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                }

                // With no View parent there are no bounds, so the event is consumed without moving
                // the view.
                val parent = v.parent as? View ?: return true
                val nextX = startTranslationX + (event.rawX - downRawX)
                val nextY = startTranslationY + (event.rawY - downRawY)
                // Clamping keeps the view inside the parent: with left 100, right 300 and a parent
                // 1080 wide, X may range from -100 to 780.
                val minX = -v.left.toFloat()
                val maxX = (parent.width - v.right).toFloat()
                val minY = -v.top.toFloat()
                val maxY = (parent.height - v.bottom).toFloat()

                v.translationX = nextX.coerceIn(minX, maxX)
                v.translationY = nextY.coerceIn(minY, maxY)
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                val wasDragging = isDragging
                isDragging = false

                // Saved only after a real drag, so taps do not overwrite the stored position.
                if (wasDragging && preferences != null && positionKey != null) {
                    preferences.edit()
                        .putFloat(positionKey + StringDecoder.decode(byteArrayOf(), byteArrayOf()), v.translationX)
                        .putFloat(positionKey + StringDecoder.decode(byteArrayOf(), byteArrayOf()), v.translationY)
                        .apply()
                }

                // A tap returns false, as does any release when consumeEvent is false.
                return consumeEvent && wasDragging
            }
        }

        return false
    }
}
