/*
 * Supplies an agreement dialog with its views and message text. createBinding inflates the layout
 * and collects five child views into a TipDialogBinding, or throws a NullPointerException naming
 * the first id it cannot find. The getters cast the base class's binding to TipDialogBinding, so
 * they only work once createBinding has supplied it. buildContentText builds the message from
 * decrypted strings, the argument text and two spans that share one parsed color.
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

class ConfirmDialogBinder3 : BaseAgreementFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The view is inflated with a null parent and not attached, so the cast to
        // ConstraintLayout below depends on the layout's root being one.
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.fvg4, null, false)
        // Views are looked up by hand; the id of the first missing one is reported
        var missingId = R.id.iv_top
        val topImage = view.findViewById<ImageView>(R.id.iv_top)
        if (topImage != null) {
            missingId = R.id.sv_content
            val contentScroll = view.findViewById<ScrollView>(R.id.sv_content)
            if (contentScroll != null) {
                missingId = R.id.tv_cancel
                val cancelText = view.findViewById<TextView>(R.id.tv_cancel)
                if (cancelText != null) {
                    missingId = R.id.tv_confirm
                    val confirmText = view.findViewById<TextView>(R.id.tv_confirm)
                    if (confirmText != null) {
                        missingId = R.id.tv_content
                        val contentText = view.findViewById<TextView>(R.id.tv_content)
                        if (contentText != null) {
                            return TipDialogBinding(
                                view as ConstraintLayout,
                                topImage, contentScroll, cancelText, confirmText, contentText
                            )
                        }
                    }
                }
            }
        }
        // missingId keeps the last id tried; for example, if tv_cancel is absent it still holds
        // R.id.tv_cancel, and that full resource name is appended to the decrypted message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getTextView(): TextView {
        // Each getter casts binding to TipDialogBinding, which holds only if binding came from
        // createBinding.
        return (binding as TipDialogBinding).thirdText
    }

    override fun getAgreeButton(): View {
        return (binding as TipDialogBinding).secondText
    }

    override fun getDisagreeButton(): View {
        return (binding as TipDialogBinding).firstText
    }

    override fun buildContentText(): SpannableStringBuilder {
        // Color.parseColor throws IllegalArgumentException if the decrypted text is not a valid
        // color.
        val linkColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()
        builder.append(
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        )
        // The order of these appends fixes the message order: prefix, privacy span, separator,
        // agreement span, closing text.
        SpanUtils.appendSpan(builder, createPrivacySpan(linkColor), StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        builder.append(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createAgreementSpan(linkColor), StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        builder.append(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        return builder
    }

    override fun getHorizontalPadding(): Int {
        // The value is converted from 28 dp when called, so the padding follows the screen
        // density.
        return SpanUtils.dpToPx(28)
    }
}
