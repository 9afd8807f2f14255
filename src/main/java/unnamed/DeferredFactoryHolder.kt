package unnamed

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

class DeferredFactoryHolder(
    val primaryFactory: () -> Marker11,
    val secondaryFactory: () -> ValueAnimator = animatorFactory,
) {
    companion object {
        private val animatorFactory: () -> ValueAnimator = {
            val timeAnimator = ValueAnimator.ofInt(0, 1).setDuration(2000L)
            timeAnimator.interpolator = AccelerateDecelerateInterpolator()
            timeAnimator
        }

        val DEFAULT_INSTANCE = DeferredFactoryHolder(primaryFactory = { RandomSource() })
    }
}
