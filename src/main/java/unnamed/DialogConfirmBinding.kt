/*
 * Supplies the confirmation dialog for the agreement fragment base class. It inflates the dialog
 * layout into a FeedbackDialogBinding, exposes three of that binding's views as the text, agree
 * and disagree views, and builds the styled agreement message. Each view accessor casts the stored
 * binding back to FeedbackDialogBinding, so it relies on that binding having come from
 * createBinding.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

class DialogConfirmBinding : BaseAgreementFragment() {

    /**
     * Looks up the five child views in a fixed order and builds the binding only when all of them
     * exist. At the first missing view, id still holds that view's id. For example, if sv_content
     * and tv_cancel are found but tv_confirm is not, the exception carries tv_confirm's resource
     * name.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = TimingLogger.inflate(
            byteArrayOf(), byteArrayOf(), inflater, com.emulatconcre.anecdo.R.layout.fvff,
            null, false
        )
        // Tracks the view id being looked up so a missing one can be reported
        var id = com.emulatconcre.anecdo.R.id.sv_content
        val scrollView = view.findViewById<ScrollView>(com.emulatconcre.anecdo.R.id.sv_content)
        if (scrollView != null) {
            id = com.emulatconcre.anecdo.R.id.tv_cancel
            val cancelText = view.findViewById<TextView>(com.emulatconcre.anecdo.R.id.tv_cancel)
            if (cancelText != null) {
                id = com.emulatconcre.anecdo.R.id.tv_confirm
                val confirmText = view.findViewById<TextView>(com.emulatconcre.anecdo.R.id.tv_confirm)
                if (confirmText != null) {
                    id = com.emulatconcre.anecdo.R.id.tv_content
                    val contentText = view.findViewById<TextView>(com.emulatconcre.anecdo.R.id.tv_content)
                    if (contentText != null) {
                        id = com.emulatconcre.anecdo.R.id.tv_title
                        val titleText = view.findViewById<TextView>(com.emulatconcre.anecdo.R.id.tv_title)
                        if (titleText != null) {
                            // The root is cast to FrameLayout, so a layout with another root type
                            // fails here with ClassCastException, even when all five views were
                            // found.
                            return FeedbackDialogBinding(
                                view as FrameLayout,
                                scrollView, cancelText, confirmText, contentText, titleText
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getTextView(): TextView = (binding as FeedbackDialogBinding).actionText

    override fun getAgreeButton(): View = (binding as FeedbackDialogBinding).bodyText

    override fun getDisagreeButton(): View = (binding as FeedbackDialogBinding).titleText

    /**
     * Builds the message from plain text around the argument text, then two span segments from
     * createPrivacySpan and createAgreementSpan. The segments are separated by plain text and
     * followed by more, and both spans share the one colour parsed first.
     */
    override fun buildContentText(): android.text.SpannableStringBuilder {
        val linkColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        val builder = android.text.SpannableStringBuilder()
        builder.append(
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) +
                getArgumentText() + StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        )
        builder.appendSpan(
            createPrivacySpan(linkColor),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        )
        builder.append(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        builder.appendSpan(
            createAgreementSpan(linkColor),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        )
        builder.append(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        return builder
    }

    /**
     * Converts 28 dp to pixels through SpanUtils.dpToPx.
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)
}
