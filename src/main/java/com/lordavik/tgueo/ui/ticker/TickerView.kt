package com.lordavik.tgueo.ui.ticker

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Amount text that ticks to a new value: animateTo counts from the shown number to the new one over the set
 * duration and interpolator; text that is not a number (or animate = false) is shown at once.
 */
class TickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var duration = 350L
    private var interpolator: TimeInterpolator? = null
    private var animator: ValueAnimator? = null

    fun setAnimationDuration(duration: Long) {
        this.duration = duration
    }

    fun setAnimationInterpolator(interpolator: TimeInterpolator) {
        this.interpolator = interpolator
    }

    fun animateTo(value: String, animate: Boolean) {
        animator?.cancel()
        val from = text.toString().toDoubleOrNull()
        val to = value.toDoubleOrNull()
        if (!animate || from == null || to == null) {
            text = value
            return
        }
        val decimals = value.substringAfter('.', "").length
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@TickerView.duration
            this@TickerView.interpolator?.let { interpolator = it }
            addUpdateListener {
                val current = from + (to - from) * (it.animatedValue as Float)
                text = if (it.animatedFraction >= 1f) value else String.format(Locale.ROOT, "%.${decimals}f", current)
            }
            start()
        }
    }
}
