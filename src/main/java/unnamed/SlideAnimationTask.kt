/*
 * Slides the card container left by its own width over 1.5 seconds, keeping the animator on the
 * activity.
 */
package unnamed

import android.animation.ObjectAnimator
import com.lordavik.cebqm2.pwall.PeAnimActivity

class SlideAnimationTask(private val activity: PeAnimActivity) : Runnable {
    override fun run() {
        val layout = (activity.sceneCallbacks as LottieCardBinding).container
        activity.animator = ObjectAnimator.ofFloat(
            layout,
            StringDecoder2.decode("", ""),
            0f,
            -(activity.sceneCallbacks as LottieCardBinding).container.width.toFloat()
        )
        activity.animator?.duration = 1500
        activity.animator?.start()
        activity.animator?.addListener(PeAnimListener(activity))
    }

}
