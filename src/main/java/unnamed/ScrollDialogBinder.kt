/*
 * Inflates the agreement dialog layout and binds its views into a DialogAgreementBinding. Getters
 * expose those views to BaseAgreementFragment by casting binding back to that type. The body text
 * is built with two colored link spans.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R

/**
 * 协议弹窗：正文放在 ScrollView 中。
 */
class ScrollDialogBinder : BaseAgreementFragment() {
    /**
     * missingId is updated before each lookup, so the exception names the first view that is
     * absent; all five views must exist.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.fvtv, null, false)
        // 记录当前查找的控件 id，缺失时用于报错
        var missingId = R.id.sv_content
        val svContent: ScrollView? = view.findViewById(R.id.sv_content)
        if (svContent != null) {
            missingId = R.id.tv_cancel
            val tvCancel: TextView? = view.findViewById(R.id.tv_cancel)
            if (tvCancel != null) {
                missingId = R.id.tv_confirm
                val tvConfirm: TextView? = view.findViewById(R.id.tv_confirm)
                if (tvConfirm != null) {
                    missingId = R.id.tv_content
                    val tvContent: TextView? = view.findViewById(R.id.tv_content)
                    if (tvContent != null) {
                        missingId = R.id.tv_title
                        val tvTitle: TextView? = view.findViewById(R.id.tv_title)
                        if (tvTitle != null) {
                            // The cast assumes the layout root is a FrameLayout; any other root
                            // throws ClassCastException here.
                            return DialogAgreementBinding(view as FrameLayout, svContent, tvCancel, tvConfirm, tvContent, tvTitle)
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the missing view into its resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * These getters work only while binding holds the DialogAgreementBinding from createBinding;
     * any other type throws ClassCastException.
     */
    override fun getTextView(): TextView = (binding as DialogAgreementBinding).tvContent

    override fun getAgreeButton(): View = (binding as DialogAgreementBinding).tvConfirm

    override fun getDisagreeButton(): View = (binding as DialogAgreementBinding).tvCancel

    override fun buildContentText(): SpannableStringBuilder {
        // Both links share this color; parseColor throws IllegalArgumentException if the string is
        // not a valid color.
        val linkColor = Color.parseColor(StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()

        // Order: opening text around getArgumentText, createPrivacySpan link, joining text,
        // createAgreementSpan link, closing text.
        builder.append(StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf()) + getArgumentText() + StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createPrivacySpan(linkColor), StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createAgreementSpan(linkColor), StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf()))

        return builder
    }

    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(40)

}
