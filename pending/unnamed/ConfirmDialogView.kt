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
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PanelBinding.bind(inflater.inflate(R.layout.ndbr, null, false))

    override val textView: TextView
        get() = (binding as PanelBinding).tertiaryText
    override val agreeButton: View
        get() = (binding as PanelBinding).secondaryText
    override val disagreeButton: View
        get() = (binding as PanelBinding).primaryText
    override val gravity: Int
        get() = Gravity.BOTTOM
    override val horizontalPadding: Int
        get() = SpanUtils.dpToPx(12)

    override fun buildContentText(): SpannableStringBuilder {
        val linkColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))

        return SpannableStringBuilder().apply {
            append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) +
                        argumentText +
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
            )
            SpanUtils.applySpan(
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
            SpanUtils.applySpan(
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
