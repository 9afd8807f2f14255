/*
 * Builds the view binding for a confirm dialog layout and hands the base fragment its content text
 * view, its agree and cancel buttons, and the styled content text. createBinding looks up each
 * child view in a fixed order. The first missing view ends the chain, and its resource name goes
 * into the thrown exception. buildContentText puts plain text, the argument text and two colored
 * link spans from the base class into one builder.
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

class ConfirmDialogDelegate : BaseAgreementFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.uc23, null, false)
        // id follows the view being looked up, so a failure names exactly that view. For example,
        // if tv_confirm is missing, id is still R.id.tv_confirm when the chain falls through.
        var id = R.id.sv_content
        val scrollContent = view.findViewById<ScrollView>(R.id.sv_content)
        if (scrollContent != null) {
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
                            // The cast assumes the root of the inflated layout is a
                            // ConstraintLayout.
                            return ConfirmBinding(view as ConstraintLayout,
                                    scrollContent, cancelView, confirmView, contentView, titleView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringCipher.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Each getter casts binding to ConfirmBinding, so it relies on binding having come from
     * createBinding.
     */
    override fun getTextView(): TextView = (binding as ConfirmBinding).tvContent

    override fun getAgreeButton(): View = (binding as ConfirmBinding).tvConfirm

    override fun getDisagreeButton(): View = (binding as ConfirmBinding).tvCancel

    override fun buildContentText(): SpannableStringBuilder {
        // Both spans share one parsed color. parseColor throws IllegalArgumentException on an
        // invalid color string.
        val linkColor = Color.parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()

        builder.append(StringCipher.decode(byteArrayOf(), byteArrayOf()) + getArgumentText()
                + StringCipher.decode(byteArrayOf(), byteArrayOf()))

        builder.append(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        // The order of the append calls fixes where each link sits in the final text.
        SpanUtils.appendSpan(builder, createPrivacySpan(linkColor),
                StringCipher.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createAgreementSpan(linkColor),
                StringCipher.decode(byteArrayOf(), byteArrayOf()))

        builder.append(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        return builder
    }

    /**
     * 28 dp is converted to pixels for the current screen density.
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)
}
