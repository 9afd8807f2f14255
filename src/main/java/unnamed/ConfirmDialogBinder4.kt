/*
 * Builds a confirmation dialog on top of BaseAgreementFragment. createBinding inflates the layout
 * and wraps its root and five child views in a ConfirmDialogBinding. The getters cast binding back
 * to that type to hand the content text and the confirm and cancel views to the base class.
 * buildContentText assembles the body text: the argument text comes first, followed by two spans
 * that share one colour.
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

class ConfirmDialogBinder4 : BaseAgreementFragment() {

    // Inflates the layout without a parent and binds its views, failing with the missing view's resource name
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val view = TimingLogger.inflate(
            byteArrayOf(),
            byteArrayOf(),
            inflater,
            R.layout.rr0f,
            null,
            false
        )
        // id always holds the view currently being looked up, so when a lookup returns null the
        // throw below names that view; for instance, a missing tv_confirm leaves id at
        // R.id.tv_confirm.
        var id = R.id.sv_content
        val svContent: ScrollView? = view.findViewById(R.id.sv_content)
        if (svContent != null) {
            id = R.id.tv_cancel
            val tvCancel: TextView? = view.findViewById(R.id.tv_cancel)
            if (tvCancel != null) {
                id = R.id.tv_confirm
                val tvConfirm: TextView? = view.findViewById(R.id.tv_confirm)
                if (tvConfirm != null) {
                    id = R.id.tv_content
                    val tvContent: TextView? = view.findViewById(R.id.tv_content)
                    if (tvContent != null) {
                        id = R.id.tv_title
                        val tvTitle: TextView? = view.findViewById(R.id.tv_title)
                        if (tvTitle != null) {
                            // The root is cast to ConstraintLayout, so a layout with any other
                            // root type fails here with ClassCastException.
                            return ConfirmDialogBinding(
                                view as ConstraintLayout,
                                svContent,
                                tvCancel,
                                tvConfirm,
                                tvContent,
                                tvTitle
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Each getter assumes binding holds the ConfirmDialogBinding made by createBinding; anything
     * else throws ClassCastException.
     */
    override fun getTextView(): TextView = (binding as ConfirmDialogBinding).tvContent

    override fun getAgreeButton(): View = (binding as ConfirmDialogBinding).tvConfirm

    override fun getDisagreeButton(): View = (binding as ConfirmDialogBinding).tvCancel

    override fun buildContentText(): SpannableStringBuilder {
        // The colour is parsed once and passed to both spans, so they always match; a string
        // parseColor cannot read makes it throw IllegalArgumentException.
        val colorPrimary = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()
        builder.append(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The result's order is: lead text around the argument text, privacy span, joining text,
        // agreement span, closing text.
        builder.appendSpan(createPrivacySpan(colorPrimary), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.appendSpan(createAgreementSpan(colorPrimary), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return builder
    }

    /**
     * 28 dp is converted to pixels through SpanUtils, so the padding follows screen density.
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)

}
