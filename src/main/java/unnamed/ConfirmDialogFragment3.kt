/*
 * Builds the view binding for an agreement confirmation dialog and gives the base fragment its
 * body text view, confirm and cancel views, styled body text and side padding. createBinding looks
 * up five child views by id, one after another, and keeps track of the id it is looking for so
 * that a missing view can be reported by name. The getters cast the base class's binding to
 * ConfirmDialogBinding, so they depend on createBinding having built it. buildContentText joins
 * decoded text pieces around the argument text and two span-styled segments that share one link
 * color.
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

/**
 * 协议确认对话框：提供确认/取消选择。
 */
class ConfirmDialogFragment3 : BaseAgreementFragment() {
    
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // 布局以无父容器方式加载
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.zrqg, null, false)
        // id always holds the id of the view about to be looked up, so on failure it names the
        // first missing one. For example, if tv_cancel is absent, id is R.id.tv_cancel when the
        // throw runs.
        var id = R.id.iv_bg_top
        val ivBgTop = view.findViewById<ImageView>(R.id.iv_bg_top)
        if (ivBgTop != null) {
            id = R.id.sv_content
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
                            // This is reached only when all five lookups succeed. The cast assumes
                            // the layout root is a ConstraintLayout and throws ClassCastException
                            // otherwise.
                            return ConfirmDialogBinding(
                                view as ConstraintLayout,
                                ivBgTop, svContent, tvCancel, tvConfirm, tvContent
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name, which is appended to
        // the decoded message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getTextView(): TextView {
        // This cast fails unless binding was produced by createBinding above, and the same holds
        // for the other two getters.
        return (binding as ConfirmDialogBinding).tvContent
    }

    override fun getAgreeButton(): View {
        return (binding as ConfirmDialogBinding).tvConfirm
    }

    override fun getDisagreeButton(): View {
        return (binding as ConfirmDialogBinding).tvCancel
    }

    /**
     * 构建正文文本，并为其中两段文字设置可点击样式。
     */
    override fun buildContentText(): SpannableStringBuilder {
        // The color is parsed once and used by both spans. parseColor throws
        // IllegalArgumentException if the decoded string is not a valid color.
        val linkColor = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), byteArrayOf()))
        val spannable = SpannableStringBuilder()

        spannable.append(
            StringDecoder.decodeString(byteArrayOf(), byteArrayOf())
                    + getArgumentText()
                    + StringDecoder.decodeString(byteArrayOf(), byteArrayOf())
        )
        // The order of the append calls sets the text order: prefix, argument text, suffix,
        // privacy segment, separator, agreement segment, closing text.
        SpanUtils.appendSpan(
            spannable,
            createPrivacySpan(linkColor),
            StringDecoder.decodeString(byteArrayOf(), byteArrayOf())
        )

        spannable.append(StringDecoder.decodeString(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(
            spannable,
            createAgreementSpan(linkColor),
            StringDecoder.decodeString(byteArrayOf(), byteArrayOf())
        )

        spannable.append(StringDecoder.decodeString(byteArrayOf(), byteArrayOf()))
        return spannable
    }

    override fun getHorizontalPadding(): Int {
        // 28 dp, converted to pixels by SpanUtils.
        return SpanUtils.dpToPx(28)
    }
}
