/*
 * Before markdown is set on a TextView, copies the view's generating flag onto each StatusSpan
 * found in that markdown.
 */
package io.noties.markwon

import android.text.Spanned
import android.widget.TextView

/**
 * 流式渲染插件
 */
open class StatusSpanPlugin: AbstractMarkwonPlugin() {
    override fun beforeSetText(textView: TextView, markdown: Spanned) {
        super.beforeSetText(textView, markdown)

        val spans = markdown.getSpans(0, markdown.length, StatusSpan::class.java)

        // Reads false when no flag has been stored on the view.
        val generating = TextViewGenerating.get(textView)
        spans?.forEach {
            it.setGenerating(generating)
        }
    }
}
