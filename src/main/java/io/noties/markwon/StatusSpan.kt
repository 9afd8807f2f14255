package io.noties.markwon

/** A span drawn differently while its reply is still being generated (streamed). */
interface StatusSpan {
    fun setGenerating(generating: Boolean)
}
