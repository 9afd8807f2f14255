/*
 * Builds an agreement dialog on top of BaseAgreementFragment. createBinding inflates the layout
 * and wraps its views in a ContentBinding. The getters hand the base class the views it wires up,
 * and buildContentText assembles the body text with two clickable colored spans. The getters cast
 * the binding, so they rely on createBinding having produced it.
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

/**
 * 协议弹窗
 */
class DialogBindingFactory3 : BaseAgreementFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflates with no parent and without attaching, so the inflated root becomes the
        // binding's root and must be a ConstraintLayout.
        val view = TimingLogger.inflate(
            byteArrayOf(),
            byteArrayOf(),
            inflater,
            R.layout.rrn0,
            null,
            false,
        )
        // 记录当前查找的视图 id，找不到时用于报错
        var id = R.id.sv_content
        // Each lookup sets id first, so when any view is missing, the exception below names the
        // first one not found and the later ones are never searched.
        val scrollView = view.findViewById<ScrollView>(R.id.sv_content)
        if (scrollView != null) {
            id = R.id.tv_cancel
            val cancelText = view.findViewById<TextView>(R.id.tv_cancel)
            if (cancelText != null) {
                id = R.id.tv_confirm
                val confirmText = view.findViewById<TextView>(R.id.tv_confirm)
                if (confirmText != null) {
                    id = R.id.tv_content
                    val contentText = view.findViewById<TextView>(R.id.tv_content)
                    if (contentText != null) {
                        id = R.id.tv_title
                        val titleView = view.findViewById<TextView>(R.id.tv_title)
                        if (titleView != null) {
                            return ContentBinding(
                                view as ConstraintLayout,
                                scrollView,
                                cancelText,
                                confirmText,
                                contentText,
                                titleView,
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the full resource name
        // of the missing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName
        )
    }

    override fun getTextView(): TextView = (binding as ContentBinding).actionText

    override fun getAgreeButton(): View = (binding as ContentBinding).countdownText

    override fun getDisagreeButton(): View = (binding as ContentBinding).titleText

    override fun buildContentText(): SpannableStringBuilder {
        // parseColor throws IllegalArgumentException if the decoded text is not a recognized
        // color.
        val spanColor = Color.parseColor(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
        )
        val spannable = SpannableStringBuilder()
        // The order of the parts matters: leading text around the argument text, then the privacy
        // span, a separator, the agreement span and trailing text.
        spannable.append(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                getArgumentText() +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
        )

        SpanUtils.appendSpan(
            spannable,
            createPrivacySpan(spanColor),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
        )

        spannable.append(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
        )

        SpanUtils.appendSpan(
            spannable,
            createAgreementSpan(spanColor),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
        )

        spannable.append(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
        )

        return spannable
    }

    /**
     * 24dp is converted to pixels, so the padding grows with screen density.
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(24)
}
