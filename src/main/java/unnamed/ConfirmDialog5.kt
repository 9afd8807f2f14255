/*
 * Builds an agreement dialog for BaseAgreementFragment by supplying its layout binding, content
 * view, buttons, padding and message text. createBinding inflates the layout, looks up five child
 * views one after another and wraps them in a ConfirmDialogBinding7. The getters cast the stored
 * binding back to that type, so they depend on createBinding having produced it. buildContentText
 * assembles the message from decoded pieces, the argument text and two spans that share one accent
 * colour.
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

class ConfirmDialog5 : BaseAgreementFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The root is later cast to ConstraintLayout, so the layout's root view must be one.
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.fv__, null, false)
        // Tracks the id of the view being looked up, so a missing one can be reported
        var id = R.id.sv_content
        // Each lookup sets id before it runs, so on failure id names the first view not found; a
        // missing tv_confirm leaves id at R.id.tv_confirm.
        val scrollView = view.findViewById<ScrollView>(R.id.sv_content)
        if (scrollView != null) {
            id = R.id.tv_cancel
            val cancelView = view.findViewById<TextView>(R.id.tv_cancel)
            if (cancelView != null) {
                id = R.id.tv_confirm
                val confirmView = view.findViewById<TextView>(R.id.tv_confirm)
                if (confirmView != null) {
                    id = R.id.tv_content
                    val contentView = view.findViewById<TextView>(R.id.tv_content)
                    if (contentView != null) {
                        id = R.id.tv_title
                        val titleView = view.findViewById<TextView>(R.id.tv_title)
                        if (titleView != null) {
                            return ConfirmDialogBinding7(view as ConstraintLayout, scrollView, cancelView, confirmView, contentView, titleView)
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the exception message ends with
        // that view's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * These getters throw ClassCastException if binding is not a ConfirmDialogBinding7.
     */
    override fun getTextView(): TextView = (binding as ConfirmDialogBinding7).tvContent

    override fun getAgreeButton(): View = (binding as ConfirmDialogBinding7).tvConfirm
    override fun getDisagreeButton(): View = (binding as ConfirmDialogBinding7).tvCancel

    /**
     * The text runs in this order: decoded prefix, argument text, decoded suffix, privacy span,
     * separator, agreement span, closing text.
     */
    override fun buildContentText(): SpannableStringBuilder {
        // parseColor throws IllegalArgumentException if the decoded string is not a recognised
        // colour.
        val accentColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val text = SpannableStringBuilder()
        text.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        text.appendSpan(createPrivacySpan(accentColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        text.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        text.appendSpan(createAgreementSpan(accentColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        text.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return text
    }

    /**
     * The padding is 28 dp, converted to pixels by SpanUtils.dpToPx.
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)
}
