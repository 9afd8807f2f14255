/*
 * Resets one animated item: cancels the animator at index, sets that ImageView's rotation to 0 and
 * swaps its image. When index is the last animator, it runs the provider's pending action. views
 * must hold an ImageView at that same index.
 */
package unnamed

import android.widget.ImageView
import com.emulatconcre.anecdo.R
import com.caltetia.G1ProcessProvider

class RotationResetTask(
    private val provider: G1ProcessProvider,
    private val index: Int,
    private val views: List<Any?>
) : Runnable {
    override fun run() {
        val i = G1ProcessProvider.startIndex
        provider.animators.get(index).cancel()
        (views.get(index) as ImageView).rotation = 0f
        (views.get(index) as ImageView).setImageResource(R.drawable.nds5)
        if (index == provider.animators.size - 1) {
            val onComplete = provider.pendingAction
            if (onComplete != null) {
                onComplete.invoke()
            }
        }
    }
}
