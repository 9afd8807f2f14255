/*
 * Supplies a BaseAgreementFragment with its binding and dialog content. createBinding inflates the
 * layout and gathers five required views. The getters cast binding back to
 * ConfirmDialogViewBinding to hand the base class the message view and the agree and disagree
 * buttons, so they rely on binding holding what createBinding returned. buildContentText assembles
 * the message, inserting two spans that share one parsed highlight color.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R

internal class ConfirmDialogBinder2 : BaseAgreementFragment() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // Inflated with a null parent and attach set to false, so the root comes back unattached.
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.fv0f, null, false)
        // Remembers which view is being looked up, so a missing one can be reported by name
        var id = R.id.sv_content
        val svContent = view.findViewById<ScrollView>(R.id.sv_content)
        // Each lookup runs only if the previous one succeeded, so the first null leaves id naming
        // that view.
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
                            // The root must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            return ConfirmDialogViewBinding(
                                view as FrameLayout,
                                svContent, tvCancel, tvConfirm, tvContent, tvTitle
                            )
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the saved id becomes its resource name in the
        // exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getTextView(): TextView {
        return (binding as ConfirmDialogViewBinding).tvContent
    }

    override fun getAgreeButton(): View {
        return (binding as ConfirmDialogViewBinding).tvConfirm
    }

    override fun getDisagreeButton(): View {
        return (binding as ConfirmDialogViewBinding).tvCancel
    }

    override fun buildContentText(): SpannableStringBuilder {
        // Color.parseColor throws IllegalArgumentException if the decoded text isn't a color
        // string it recognizes.
        val highlightColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()

        // Pieces are appended in reading order, so the two spans sit between the surrounding plain
        // text; reordering these calls moves them.
        builder.append(
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        )
        builder.append(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        builder.appendSpan(createPrivacySpan(highlightColor), StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        builder.append(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        builder.appendSpan(createAgreementSpan(highlightColor), StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        builder.append(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))

        return builder
    }

    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(12)

    override fun getGravity(): Int = Gravity.BOTTOM
}
