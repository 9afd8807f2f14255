/*
 * Supplies the binding and body text for an agreement confirmation dialog built on
 * BaseAgreementFragment. createBinding looks up five child views and wraps them in a
 * TextPanelBinding2. The getters cast the stored binding back to that type to give the base class
 * its text, agree and disagree views.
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

class ConfirmDialogViewBinding2 : BaseAgreementFragment() {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.rrqg, null, false)
        // Tracks the id of the child being looked up, so a missing one can be reported
        var missingId = R.id.sv_content
        val scrollView = view.findViewById<ScrollView>(R.id.sv_content)
        if (scrollView != null) {
            missingId = R.id.tv_cancel
            val cancelText = view.findViewById<TextView>(R.id.tv_cancel)
            if (cancelText != null) {
                missingId = R.id.tv_confirm
                val confirmText = view.findViewById<TextView>(R.id.tv_confirm)
                if (confirmText != null) {
                    missingId = R.id.tv_content
                    val contentText = view.findViewById<TextView>(R.id.tv_content)
                    if (contentText != null) {
                        missingId = R.id.tv_title
                        val titleText = view.findViewById<TextView>(R.id.tv_title)
                        if (titleText != null) {
                            // Reached only when all five lookups succeed; the root is cast to
                            // ConstraintLayout, so any other root type throws ClassCastException.
                            return TextPanelBinding2(
                                view as ConstraintLayout,
                                scrollView, cancelText, confirmText, contentText, titleText
                            )
                        }
                    }
                }
            }
        }
        // A failed lookup lands here with missingId still set to the id just tried; a missing
        // tv_confirm, for example, puts that id's resource name at the end of the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * These casts hold only while binding is the TextPanelBinding2 returned by createBinding.
     */
    override fun getTextView() = (binding as TextPanelBinding2).thirdText
    override fun getAgreeButton(): View = (binding as TextPanelBinding2).secondText
    override fun getDisagreeButton(): View = (binding as TextPanelBinding2).firstText
    override fun getHorizontalPadding() = SpanUtils.dpToPx(28)
    override fun buildContentText(): SpannableStringBuilder {
        // Both spans share this color; parseColor throws IllegalArgumentException if the decoded
        // string is not a color it recognises.
        val themeColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Pieces are appended in order, so the privacy span text comes before the agreement span
        // text, with decoded text between and after them.
        return SpannableStringBuilder().apply {
            append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            appendSpan(createPrivacySpan(themeColor), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            appendSpan(createAgreementSpan(themeColor), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

}
