package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Text helpers of the agreement dialogs: appends a text carrying a span (a link); dp to pixels. */
object SpanUtils {
    @JvmStatic
    fun appendSpan(builder: SpannableStringBuilder, span: Any, text: String): SpannableStringBuilder {
        val start = builder.length
        builder.append(text)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = DisplayUtil2.dpToPx(dp.toFloat())
}

fun SpannableStringBuilder.appendSpan(span: Any, text: String): SpannableStringBuilder = SpanUtils.appendSpan(this, span, text)
