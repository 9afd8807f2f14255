/*
 * Supplies a base agreement fragment with the views and text for a confirm dialog. createBinding
 * inflates the layout and looks up each required view in turn, returning a ConfirmDialogBinding or
 * throwing with the missing view's resource name. The getters read views back out of that binding,
 * and buildContentText assembles the body text with two colored link spans.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R

/** 带标题、正文、确认与取消按钮的弹窗 */
class ConfirmDialogBinder5 : BaseAgreementFragment() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.rrvd, null, false)
        // 记录当前查找的控件 id，查找失败时用于报错
        var id = R.id.sv_content
        // Views are checked in this fixed order, and the first null ends the chain, so id names
        // only that first missing view.
        val svContent = view.findViewById<ScrollView>(R.id.sv_content)
        if (svContent != null) {
            id = R.id.tv_cancel
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            if (tvCancel != null) {
                id = R.id.tv_confirm
                val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
                if (tvConfirm != null) {
                    id = R.id.tv_content
                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                    if (tvContent != null) {
                        id = R.id.tv_title
                        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                        if (tvTitle != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root type throws ClassCastException.
                            return ConfirmDialogBinding(
                                view as ConstraintLayout,
                                svContent, tvCancel, tvConfirm, tvContent, tvTitle
                            )
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and getResourceName turns that id into
        // its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Each getter casts binding to ConfirmDialogBinding, so it throws ClassCastException if
     * binding holds another type.
     */
    override fun getTextView(): TextView =
        (binding as ConfirmDialogBinding).tvContent

    override fun getAgreeButton(): View =
        (binding as ConfirmDialogBinding).tvConfirm

    override fun getDisagreeButton(): View =
        (binding as ConfirmDialogBinding).tvCancel

    override fun buildContentText(): SpannableStringBuilder {
        // One parsed color is shared by both link spans.
        val linkColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()

        // Pieces are appended strictly in sequence: the argument text between two pieces, then
        // plain text, the privacy span, plain text, the agreement span and trailing text.
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.appendSpan(createPrivacySpan(linkColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.appendSpan(createAgreementSpan(linkColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return builder
    }

    /**
     * 28 dp is passed through SpanUtils.dpToPx, so the pixel result depends on screen density.
     */
    override fun getHorizontalPadding(): Int =  SpanUtils.dpToPx(28)
}
