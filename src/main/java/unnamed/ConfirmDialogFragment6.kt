/*
 * Builds an agreement dialog for its base fragment. createBinding inflates a layout and looks up
 * five required child views. If any of them is missing, it throws an exception that names the
 * first one not found. buildContentText assembles the styled body text: plain text around the
 * argument value, then two spans sharing one parsed color, joined and closed by more plain text.
 * The accessor overrides give the base class the binding's views for the agree button, the
 * disagree button and the body text, and initData sets the title after the base setup has run.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R

class ConfirmDialogFragment6 : BaseAgreementFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The layout is inflated with a null parent and attachToRoot false, so its root comes back
        // detached. The root is later cast to ConstraintLayout, so the layout must have one as its
        // root.
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.fvmc, null, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.sv_content
        val scrollView = view.findViewById<ScrollView>(R.id.sv_content)
        // The lookups are nested, so the first missing view stops the chain and leaves its id in
        // id. For example, if tv_confirm is absent, the exception names tv_confirm and tv_content
        // and tv_title are never looked up.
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
                            return NativeAdViewBinding(
                                view as ConstraintLayout,
                                scrollView,
                                cancelView,
                                confirmView,
                                contentView,
                                titleView
                            )
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the stored
        // id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringCipher.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun buildContentText(): SpannableStringBuilder {
        // The color is parsed once and shared by both spans. parseColor throws
        // IllegalArgumentException if the string is not a valid color.
        val privacyColor = Color.parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        return SpannableStringBuilder().apply {
            // The order of these steps sets the text order: leading text with the argument value,
            // the privacy span, joining text, the agreement span, then the closing text.
            append(
                StringCipher.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                    StringCipher.decode(byteArrayOf(), byteArrayOf())
            )
            SpanUtils.appendSpan(
                this,
                createPrivacySpan(privacyColor),
                StringCipher.decode(byteArrayOf(), byteArrayOf())
            )
            append(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            SpanUtils.appendSpan(
                this,
                createAgreementSpan(privacyColor),
                StringCipher.decode(byteArrayOf(), byteArrayOf())
            )
            append(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun getAgreeButton(): View {
        // The cast holds because createBinding only ever returns NativeAdViewBinding.
        return (binding as NativeAdViewBinding).bodyView
    }

    override fun getDisagreeButton(): View {
        return (binding as NativeAdViewBinding).actionView
    }

    override fun getTextView(): TextView {
        return (binding as NativeAdViewBinding).footerView
    }

    override fun getHorizontalPadding(): Int {
        return SpanUtils.dpToPx(28)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The base setup runs first, then the title is set to a prefix plus the same argument text
        // used in the body.
        super.initData(savedInstanceState)
        (binding as NativeAdViewBinding).titleView.text =
            StringCipher.decode(byteArrayOf(), byteArrayOf()) + getArgumentText()
    }
}
