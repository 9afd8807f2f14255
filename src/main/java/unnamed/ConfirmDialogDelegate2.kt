/*
 * Supplies the layout, views and text of an agreement dialog to the BaseAgreementFragment base
 * class. It builds its own binding by looking up each required view by id. The content text places
 * a privacy span and an agreement span, in the same link colour, between plain segments. The three
 * view getters assume createBinding has already produced the binding.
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

class ConfirmDialogDelegate2 : BaseAgreementFragment() {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // The inflated view has no parent here; it is cast to FrameLayout when the binding is
        // built.
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.qv0f, null, false)
        // The id of the view being looked up, reported if it is missing
        var id = R.id.sv_content
        // The views are looked up in order. The first one that is missing ends the chain, and its
        // id is the one reported below.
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
                            // Only reached when all five views exist.
                            return ConfirmDialogBinding6(view as FrameLayout, svContent, tvCancel, tvConfirm, tvContent, tvTitle)
                        }
                    }
                }
            }
        }
        // Produces a readable resource name for the missing id, which becomes part of the
        // exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * This cast fails unless binding is the ConfirmDialogBinding6 returned by createBinding.
     */
    override fun getTextView(): TextView =  (binding as ConfirmDialogBinding6).tvContent

    override fun getAgreeButton(): View = (binding as ConfirmDialogBinding6).tvConfirm

    override fun getDisagreeButton(): View = (binding as ConfirmDialogBinding6).tvCancel

    override fun buildContentText(): SpannableStringBuilder {
        // One parsed colour is shared by both link spans.
        val linkColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return SpannableStringBuilder().apply {
            // The argument text from the base class is embedded inside the first segment.
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            appendSpan(createPrivacySpan(linkColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            appendSpan(createAgreementSpan(linkColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Converts 28 dp to pixels for the current display density.
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)
}
