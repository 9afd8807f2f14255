/*
 * Agreement dialog fragment. createBinding inflates the layout and wraps five required child views
 * in a LogDetailBinding. The getters and initData later cast binding back to that type.
 * buildContentText assembles the body text with two clickable spans in one shared color, and
 * initData sets the title after the base setup runs.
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

/**
 * 确认弹窗，内容中包含两段可点击的链接文本。
 */
class ConfirmDialog4 : BaseAgreementFragment() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.ndtv, null, false)
        // 逐个查找子 View，缺失时以其资源名报错
        var id = R.id.sv_content
        val contentScroll = view.findViewById<ScrollView>(R.id.sv_content)
        if (contentScroll != null) {
            id = R.id.tv_cancel
            val cancelText = view.findViewById<TextView>(R.id.tv_cancel)
            if (cancelText != null) {
                id = R.id.tv_confirm
                val confirmText = view.findViewById<TextView>(R.id.tv_confirm)
                if (confirmText != null) {
                    id = R.id.tv_content
                    val contentText = view.findViewById<TextView>(R.id.tv_content)
                    if (contentText != null) {
                        id = R.id.tv_title
                        val titleText = view.findViewById<TextView>(R.id.tv_title)
                        if (titleText != null) {
                            // Reached only when all five lookups succeed. The root cast throws if
                            // the layout's root is not a ConstraintLayout.
                            return LogDetailBinding(
                                view as ConstraintLayout,
                                contentScroll, cancelText, confirmText, contentText, titleText,
                            )
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here and throws with that view's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Each getter casts binding, so it must run after createBinding has produced a
     * LogDetailBinding.
     */
    override fun getTextView(): TextView = (binding as LogDetailBinding).timeText

    override fun getAgreeButton(): View = (binding as LogDetailBinding).statusText

    override fun getDisagreeButton(): View = (binding as LogDetailBinding).messageText

    override fun buildContentText(): SpannableStringBuilder {
        // Both link spans share this one parsed color, and parseColor throws
        // IllegalArgumentException on an unparsable string.
        val linkColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return SpannableStringBuilder().apply {
            append("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${getArgumentText()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Segments are appended in order: the privacy span comes before the agreement span,
            // and plain text surrounds each.
            appendSpan(createPrivacySpan(linkColor), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            appendSpan(createAgreementSpan(linkColor), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun getHorizontalPadding(): Int {
        // 28 dp is converted to pixels, so the result scales with screen density.
        return SpanUtils.dpToPx(28)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Base setup runs first, and then the title is overwritten with the argument text
        // appended.
        super.initData(savedInstanceState)
        (binding as LogDetailBinding).titleText.text =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getArgumentText()
    }
}
