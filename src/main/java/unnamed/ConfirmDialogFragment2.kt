/*
 * Supplies a confirm-dialog variant of BaseAgreementFragment. It inflates its own layout into a
 * ConfirmDialogBinding5 and hands the content view and the agree and disagree views to the base
 * class. It also builds the title and content text from decoded strings and the argument text. The
 * binding must exist before the getters, initData or buildContentText run, since each casts
 * binding to ConfirmDialogBinding5.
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

class ConfirmDialogFragment2 : BaseAgreementFragment() {

    /**
     * Looks up the five child views in a fixed order and returns only when all are found. The
     * first missing view stops the chain, and its id becomes the resource name in the exception
     * message. The root view must be a ConstraintLayout, or the cast throws.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.hgrv, null, false)
        // Tracks the id being looked up so a missing view can be reported by name
        var id = R.id.sv_content
        val svContent = view.findViewById<ScrollView>(R.id.sv_content)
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
                            return ConfirmDialogBinding5(
                                view as ConstraintLayout,
                                svContent,
                                tvCancel,
                                tvConfirm,
                                tvContent,
                                tvTitle
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringCipher.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * These casts throw ClassCastException if binding is not the object that createBinding
     * returned.
     */
    override fun getTextView(): TextView =  (binding as ConfirmDialogBinding5).tvContent
    override fun getAgreeButton(): View =  (binding as ConfirmDialogBinding5).tvConfirm
    override fun getDisagreeButton(): View =  (binding as ConfirmDialogBinding5).tvCancel

    override fun initData(savedInstanceState: Bundle?) {
        // The base setup runs first, and then the title is set to a decoded prefix followed by the
        // argument text.
        super.initData(savedInstanceState)
        (binding as ConfirmDialogBinding5).tvTitle.text =
            StringCipher.decode(byteArrayOf(), byteArrayOf()) + getArgumentText()
    }

    override fun buildContentText(): SpannableStringBuilder {
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a color it
        // can parse; the one color is shared by both link spans.
        val linkColor = Color.parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()
        // The pieces are appended in a fixed order: text around the argument, a separator, the
        // privacy span, a joiner, the agreement span and a closing piece. Moving a call reorders
        // the visible text.
        builder.append(
            StringCipher.decode(byteArrayOf(), byteArrayOf()) + getArgumentText()
                + StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        builder.append(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(
            builder,
            createPrivacySpan(linkColor),
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        builder.append(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(
            builder,
            createAgreementSpan(linkColor),
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        builder.append(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        return builder
    }

    /**
     * The padding is 28 dp converted to pixels, so the result grows with screen density.
     */
    override fun getHorizontalPadding(): Int =
        SpanUtils.dpToPx(28)
}
