/*
 * Supplies a BaseAgreementFragment with its view binding and texts. createBinding inflates
 * R.layout.ndjz through TimingLogger, looks up five child views and wraps them with the root in an
 * ItemAdBinding. The getters and initData cast the inherited binding back to ItemAdBinding, so
 * they depend on createBinding having produced it. buildContentText joins decoded strings, the
 * argument text and two spans in one parsed color.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R

class ConfirmDialogFragment5 : BaseAgreementFragment() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val itemView = TimingLogger.inflate(
            byteArrayOf(),
            byteArrayOf(),
            inflater,
            R.layout.ndjz,
            null,
            false
        )
        val iconView: ImageView? = itemView.findViewById(R.id.iv_icon)
        val cancelView: TextView? = itemView.findViewById(R.id.tv_cancel)
        val confirmView: TextView? = itemView.findViewById(R.id.tv_confirm)
        val contentView: TextView? = itemView.findViewById(R.id.tv_content)
        val titleView: TextView? = itemView.findViewById(R.id.tv_title)
        // All five lookups must succeed; the cast of the root to ConstraintLayout throws
        // ClassCastException if the layout's root is another type.
        if (iconView != null && cancelView != null && confirmView != null && contentView != null && titleView != null) {
            return ItemAdBinding(
                itemView as ConstraintLayout,
                iconView,
                cancelView,
                confirmView,
                contentView,
                titleView
            )
        }

        // The first view that could not be found
        val missingId = when (null) {
            // when (null) picks the first branch whose view is null, in lookup order; reaching
            // else means the first four were found, so only tv_title can be missing.
            iconView -> R.id.iv_icon
            cancelView -> R.id.tv_cancel
            confirmView -> R.id.tv_confirm
            contentView -> R.id.tv_content
            else -> R.id.tv_title
        }
        // The message ends with the full resource name of the missing id from
        // Resources.getResourceName.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(missingId))
    }

    /**
     * Each getter's cast throws ClassCastException if binding is not an ItemAdBinding.
     */
    override fun getTextView(): TextView = (binding as ItemAdBinding).descText

    override fun getAgreeButton(): View = (binding as ItemAdBinding).adLabel

    override fun getDisagreeButton(): View = (binding as ItemAdBinding).actionText

    override fun buildContentText(): SpannableStringBuilder {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // building the text fails instead of using a default color.
        val actionColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Both spans use actionColor; the order is argument segment, privacy span, separator,
        // agreement span, trailing text.
        SpanUtils.appendSpan(builder, createPrivacySpan(actionColor), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createAgreementSpan(actionColor), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return builder
    }

    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        // The title reuses the same getArgumentText() value that opens buildContentText.
        val title = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getArgumentText()
        (binding as ItemAdBinding).titleText.text = title
    }
}
