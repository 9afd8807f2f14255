/*
 * Agreement dialog fragment that inflates its own layout, binds five required views, and hands the
 * content text and the two buttons to BaseAgreementFragment. The three view getters cast binding
 * to ConfirmDialogBinding9, so they throw ClassCastException if it holds any other type.
 * buildContentText returns a message that embeds two clickable link spans sharing one color,
 * placed around fixed text and the argument text.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R

class ConfirmDialogView2 : BaseAgreementFragment() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val view = TimingLogger.inflate(
            byteArrayOf(), byteArrayOf(), inflater,
            R.layout.qvkv, null, false
        )
        // id always holds the view currently being looked up, so after a failed lookup it names
        // the missing view for the exception below.
        var id = R.id.iv_icon
        val icon = view.findViewById<ImageView>(R.id.iv_icon)
        if (icon != null) {
            id = R.id.tv_cancel
            val cancel = view.findViewById<TextView>(R.id.tv_cancel)
            if (cancel != null) {
                id = R.id.tv_confirm
                val confirm = view.findViewById<TextView>(R.id.tv_confirm)
                if (confirm != null) {
                    id = R.id.tv_content
                    val content = view.findViewById<TextView>(R.id.tv_content)
                    if (content != null) {
                        id = R.id.tv_title
                        val title = view.findViewById<TextView>(R.id.tv_title)
                        if (title != null) {
                            // The cast assumes the layout's root view is a ConstraintLayout.
                            return ConfirmDialogBinding9(
                                view as ConstraintLayout,
                                icon, cancel, confirm, content, title
                            )
                        }
                    }
                }
            }
        }
        // Reports the first view that is missing from the layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getTextView(): TextView {
        return (binding as ConfirmDialogBinding9).tvContent
    }

    override fun getAgreeButton(): View {
        return (binding as ConfirmDialogBinding9).tvConfirm
    }

    override fun getDisagreeButton(): View {
        return (binding as ConfirmDialogBinding9).tvCancel
    }

    override fun buildContentText(): SpannableStringBuilder {
        // One color is parsed here and shared by both link spans; parseColor throws
        // IllegalArgumentException if the string cannot be parsed.
        val linkColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()
        // The argument text from the base class sits between two fixed pieces of text.
        builder.append(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )

        // The privacy link comes first, then a separator, then the agreement link, then closing
        // text.
        SpanUtils.appendSpan(builder, createPrivacySpan(linkColor),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        SpanUtils.appendSpan(builder, createAgreementSpan(linkColor),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        return builder
    }

    override fun getHorizontalPadding(): Int {
        // 28 dp converted to pixels for the current display density.
        return SpanUtils.dpToPx(28)
    }


}
