/*
 * Supplies the view, body text and buttons for an agreement-style confirmation dialog whose shared
 * behaviour lives in BaseAgreementFragment. createBinding inflates R.layout.ucmc and wraps its
 * child views in a ConfirmDialogBinding2. The getters and initData cast the base class's binding
 * back to that type, so they depend on createBinding having produced it. buildContentText builds
 * the body from StringDecoder2 text, the argument text and two clickable spans drawn in one
 * colour.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R

class ConfirmDialogFragment7 : BaseAgreementFragment() {
    /**
     * Inflates with a null parent and no attachment. If any of the five views is missing from the
     * layout, it throws a NullPointerException that names the resource id.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        TimingLogger.inflate(ByteArray(0), ByteArray(0), inflater, R.layout.ucmc, null, false).let { inflatedView ->
            ConfirmDialogBinding2(
                inflatedView as ConstraintLayout,
                inflatedView.findViewById(R.id.nsv_content)
                    ?: throw NullPointerException(StringDecoder2.decode(ByteArray(0), ByteArray(0)) + inflatedView.resources.getResourceName(R.id.nsv_content)),
                inflatedView.findViewById(R.id.tv_cancel)
                    ?: throw NullPointerException(StringDecoder2.decode(ByteArray(0), ByteArray(0)) + inflatedView.resources.getResourceName(R.id.tv_cancel)),
                inflatedView.findViewById(R.id.tv_confirm)
                    ?: throw NullPointerException(StringDecoder2.decode(ByteArray(0), ByteArray(0)) + inflatedView.resources.getResourceName(R.id.tv_confirm)),
                inflatedView.findViewById(R.id.tv_content)
                    ?: throw NullPointerException(StringDecoder2.decode(ByteArray(0), ByteArray(0)) + inflatedView.resources.getResourceName(R.id.tv_content)),
                inflatedView.findViewById(R.id.tv_title)
                    ?: throw NullPointerException(StringDecoder2.decode(ByteArray(0), ByteArray(0)) + inflatedView.resources.getResourceName(R.id.tv_title)),
            )
        }

    override fun getTextView(): TextView =
        (binding as ConfirmDialogBinding2).tvContent

    override fun getAgreeButton(): View =
        (binding as ConfirmDialogBinding2).tvConfirm

    override fun getDisagreeButton(): View =
        (binding as ConfirmDialogBinding2).tvCancel

    /**
     * The append order sets the reading order: the text around getArgumentText, then the agreement
     * span, a joining piece, the privacy span and a closing piece. Both spans share the colour
     * parsed first, and Color.parseColor throws IllegalArgumentException on an unrecognised colour
     * string.
     */
    override fun buildContentText(): SpannableStringBuilder {
        val color = Color.parseColor(StringDecoder2.decode(ByteArray(0), ByteArray(0)))
        return SpannableStringBuilder().apply {
            append(StringDecoder2.decode(ByteArray(0), ByteArray(0)) + getArgumentText() + StringDecoder2.decode(ByteArray(0), ByteArray(0)))
            SpanUtils.appendSpan(this, createAgreementSpan(color), StringDecoder2.decode(ByteArray(0), ByteArray(0)))
            append(StringDecoder2.decode(ByteArray(0), ByteArray(0)))
            SpanUtils.appendSpan(this, createPrivacySpan(color), StringDecoder2.decode(ByteArray(0), ByteArray(0)))
            append(StringDecoder2.decode(ByteArray(0), ByteArray(0)))
        }
    }

    /**
     * Converts 42 dp to pixels and hands the result to the base class as the content's horizontal
     * padding.
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(42)

    override fun initData(arguments: Bundle?) {
        // The base setup runs before the title is set.
        super.initData(arguments)
        (binding as ConfirmDialogBinding2).tvTitle.text = StringDecoder2.decode(ByteArray(0), ByteArray(0))
    }
}
