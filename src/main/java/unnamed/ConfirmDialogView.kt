/*
 * Builds a bottom-anchored agreement panel for the base fragment by inflating a PanelBinding,
 * mapping its three text views to message, agree and disagree roles, and composing a styled
 * message. The message places the argument text between decoded pieces and adds two link spans
 * that share one parsed color.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R

class ConfirmDialogView : BaseAgreementFragment() {
    /**
     * The container is not used; inflating with a null parent means the root gets no layout params
     * from a parent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PanelBinding.bind(inflater.inflate(R.layout.ndbr, null, false))

    /**
     * These casts hold only while createBinding returns a PanelBinding.
     */
    override fun getTextView(): TextView =  (binding as PanelBinding).tertiaryText
    override fun getAgreeButton(): View =  (binding as PanelBinding).secondaryText
    override fun getDisagreeButton(): View =  (binding as PanelBinding).primaryText
    override fun getGravity(): Int =  Gravity.BOTTOM
    override fun getHorizontalPadding(): Int =  SpanUtils.dpToPx(12)

    override fun buildContentText(): SpannableStringBuilder {
        // Parsed once and shared by both link spans; Color.parseColor throws
        // IllegalArgumentException if the decoded text is not a color it accepts.
        val linkColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))

        // The final text reads in this order: prefix, argument text, suffix, privacy link,
        // separator, agreement link, tail.
        return SpannableStringBuilder().apply {
            append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) +
                        getArgumentText() +
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
            )
            // The span is built from the same color as the later agreement span, so both links
            // look alike.
            SpanUtils.appendSpan(
                this,
                createPrivacySpan(linkColor),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            SpanUtils.appendSpan(
                this, createAgreementSpan(linkColor),
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
            append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
    }
}
