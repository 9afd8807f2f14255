/*
 * Keeps a per-view generating flag in a view tag and mirrors it into the StatusSpan objects of the
 * current text, then redraws so the spans show the new state.
 */
package io.noties.markwon

import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.pai.paisdk_core.R

/**
 * TextView流式绑定
 * @see StatusSpanPlugin
 * @see StatusSpan
 */
object TextViewGenerating {

    /**
     * 获取TextView当前绑定状态
     */
    fun get(view: View): Boolean = view.getTag(R.id.markdown_generating) as? Boolean ?: false

    /**
     * 改变绑定状态
     */
    fun set(view: TextView, value: Boolean) {
        // Equal values return early, so there is no span update and no redraw. A view with no tag
        // reads as false, so only setting true changes it.
        if (value != get(view)) {
            view.setTag(R.id.markdown_generating, value)
            (view.text as? Spanned)?.let { it.getSpans(0, it.length, StatusSpan::class.java) }
                ?.forEach {
                    // Only spans already in a Spanned text are updated here; text set later gets
                    // the flag through StatusSpanPlugin.
                    it.setGenerating(value)
                }
            // request re-draw
            view.invalidate()
        }
    }

}
