/*
 * Builds the view and message for an agreement dialog used by BaseAgreementFragment. createBinding
 * inflates the layout and checks its child views. The getter overrides then hand the content,
 * confirm and cancel views back to the base class by casting its binding to ConfirmDialogBinding.
 * These getters only work after createBinding has supplied that binding.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.emulatconcre.anecdo.R

class ConfirmDialogHelper : BaseAgreementFragment() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The parent is null and attachToRoot is false, so the inflated root is not attached
        // anywhere and is owned by the binding.
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.fvs5, null, false)
        // Holds the id being looked up so a missing child can be reported by its resource name
        var missingId = R.id.iv_title
        val titleImage: ImageView? = view.findViewById(R.id.iv_title)
        // The lookups are nested in the order title, scroll, cancel, confirm, content, and
        // missingId is advanced before each one. If the cancel text is absent, for example, the
        // error below names tv_cancel.
        if (titleImage != null) {
            missingId = R.id.sv_content
            val contentScroll: ScrollView? = view.findViewById(R.id.sv_content)
            if (contentScroll != null) {
                missingId = R.id.tv_cancel
                val cancelText: TextView? = view.findViewById(R.id.tv_cancel)
                if (cancelText != null) {
                    missingId = R.id.tv_confirm
                    val confirmText: TextView? = view.findViewById(R.id.tv_confirm)
                    if (confirmText != null) {
                        missingId = R.id.tv_content
                        val contentText: TextView? = view.findViewById(R.id.tv_content)
                        if (contentText != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type fails here with ClassCastException instead of the
                            // NullPointerException below.
                            return ConfirmDialogBinding(
                                view as ConstraintLayout,
                                titleImage, contentScroll, cancelText, confirmText, contentText
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // This is reached only when a lookup returned null, and the message ends with the full
        // resource name held in missingId.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * This throws ClassCastException if binding was not produced by createBinding.
     */
    override fun getTextView(): TextView = (binding as ConfirmDialogBinding).tvContent

    override fun getAgreeButton(): View = (binding as ConfirmDialogBinding).tvConfirm

    override fun getDisagreeButton(): View = (binding as ConfirmDialogBinding).tvCancel

    override fun buildContentText(): SpannableStringBuilder {
        // parseColor throws IllegalArgumentException for an unrecognised color string, and the one
        // parsed color is shared by both spans.
        val colorCode = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return SpannableStringBuilder().apply {
            // The pieces are appended in a fixed order: leading text around the argument text, the
            // privacy span, a separator, the agreement span, then closing text.
            append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            appendSpan(createPrivacySpan(colorCode), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            appendSpan(createAgreementSpan(colorCode), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)
}
