/*
 * Builds an agreement confirmation dialog on top of BaseAgreementFragment. createBinding inflates
 * the layout and wraps its five views in FvunBinding, and the getters hand those views back to the
 * base class. buildContentText composes the body from decoded text, the argument text and two link
 * spans that share one color. initData runs the base setup before it sets the title.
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

class ConfirmDialogFragment : BaseAgreementFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.fvun, null, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.nsv_content
        val nsvContent = view.findViewById<ScrollView>(R.id.nsv_content)
        if (nsvContent != null) {
            // Each step stores the next id in missingId before that lookup, so on failure
            // missingId holds the first view not found.
            missingId = R.id.tv_cancel
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            if (tvCancel != null) {
                missingId = R.id.tv_confirm
                val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
                if (tvConfirm != null) {
                    missingId = R.id.tv_content
                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                    if (tvContent != null) {
                        missingId = R.id.tv_title
                        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                        if (tvTitle != null) {
                            // The root view is cast to ConstraintLayout, so a layout with a
                            // different root type throws ClassCastException here.
                            return FvunBinding(
                                view as ConstraintLayout,
                                nsvContent,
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
        // Only reached when a lookup returned null; the resource name of that id is added to the
        // error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * These getters cast binding to FvunBinding, which holds only for the binding built by
     * createBinding above.
     */
    override fun getTextView(): TextView =  (binding as FvunBinding).tvContent

    override fun getAgreeButton(): View =  (binding as FvunBinding).tvConfirm

    override fun getDisagreeButton(): View =  (binding as FvunBinding).tvCancel

    override fun buildContentText(): SpannableStringBuilder {
        // If the decoded text is not a valid color, parseColor throws IllegalArgumentException.
        val linkColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val spannableBuilder = SpannableStringBuilder().apply {
            append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The order of these calls sets the order in the text: privacy link, separator,
            // agreement link, then the closing text.
            SpanUtils.appendSpan(
                this,
                createPrivacySpan(linkColor),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            SpanUtils.appendSpan(
                this,
                createAgreementSpan(linkColor),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return spannableBuilder
    }

    /**
     * 40 dp converted to pixels for the screen density.
     */
    override fun getHorizontalPadding(): Int =  SpanUtils.dpToPx(40)

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        (binding as FvunBinding).tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
