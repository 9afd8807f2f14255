/*
 * Animator listener that, when the animation ends, opens Gowawap with the activity's intent extras
 * and closes the activity.
 */
package unnamed

import android.animation.Animator
import android.content.Intent
import com.dormero.Gowawap
import com.lordavik.cebqm2.pwall.PeAnimActivity

class PeAnimListener(private val activity: PeAnimActivity) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        activity.startActivity(Intent(activity, Gowawap::class.java).apply {
            putExtras(activity.intent)//直接把intent extra继续传递
        })
        activity.finish()
    }

    /**
     * Cancel needs no handling, since Animator still calls onAnimationEnd after a cancel.
     */
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

}
