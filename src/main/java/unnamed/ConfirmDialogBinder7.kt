/*
 * Builds and serves the view binding for a confirm dialog that extends BaseAgreementFragment,
 * along with the dialog's body text. createBinding inflates the layout and looks up five child
 * views by id, then wraps them in a ConfirmDialogBinding3. The getters cast the base class's
 * binding back to that type to hand out the content text and the agree and disagree buttons, so
 * createBinding must have produced the binding before any getter runs. buildContentText joins
 * decoded text fragments with two link spans that share one color.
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

class ConfirmDialogBinder7 : BaseAgreementFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val rootView = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.fv4_, null, false)
        // Each lookup fails fast with a NullPointerException naming the missing id's resource, so
        // a mismatched layout surfaces at binding time.
        val scrollView = rootView.findViewById<ScrollView>(R.id.sv_content)
            ?: throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.sv_content))
        val cancelView = rootView.findViewById<TextView>(R.id.tv_cancel)
            ?: throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.tv_cancel))
        val confirmView = rootView.findViewById<TextView>(R.id.tv_confirm)
            ?: throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.tv_confirm))
        val contentView = rootView.findViewById<TextView>(R.id.tv_content)
            ?: throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.tv_content))
        // The tv_title id is read as an ImageView, so the layout must hold an ImageView under it.
        val titleView = rootView.findViewById<ImageView>(R.id.tv_title)
            ?: throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.tv_title))
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
        return ConfirmDialogBinding3(
            rootView as ConstraintLayout,
            scrollView,
            cancelView,
            confirmView,
            contentView,
            titleView
        )
    }

    override fun getTextView(): TextView = (binding as ConfirmDialogBinding3).tvContent

    /**
     * Agree maps to tv_confirm and disagree to tv_cancel.
     */
    override fun getAgreeButton(): View = (binding as ConfirmDialogBinding3).tvConfirm

    override fun getDisagreeButton(): View = (binding as ConfirmDialogBinding3).tvCancel

    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)

    override fun buildContentText(): SpannableStringBuilder {
        // One parsed color serves both spans; Color.parseColor throws IllegalArgumentException on
        // an unrecognized color string.
        val linkColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()
        // The result reads as decoded text around the argument text, then the privacy link, a
        // separator, the agreement link, and trailing text, in that order.
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createPrivacySpan(linkColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createAgreementSpan(linkColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return builder
    }

}
