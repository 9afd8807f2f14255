/*
 * Builds an agreement confirmation dialog on top of BaseAgreementFragment. createBinding inflates
 * R.layout.nd23 and wraps its five views in a ScrollAdBinding. The getters cast that binding to
 * hand the base class its content, agree and disagree views. buildContentText joins decoded text,
 * the argument text and two link spans that share one parsed colour. initData runs the base setup
 * and then writes the argument text into tipView.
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
 * 协议弹窗：主体文字 + 协议
 */
class ConfirmDialogFragment4 : BaseAgreementFragment() {

    /**
     * Looks up each view in turn and sets id before every lookup, so the exception names the first
     * missing resource; it returns the binding only when all five are found.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.nd23, null, false)
        // 记录当前查找的控件ID，找不到时用于报错
        var id = R.id.sv_content
        val svContent: ScrollView? = view.findViewById(R.id.sv_content)
        if (svContent != null) {
            id = R.id.tv_cancel
            val tvCancel: TextView? = view.findViewById(R.id.tv_cancel)
            if (tvCancel != null) {
                id = R.id.tv_confirm
                val tvConfirm: TextView? = view.findViewById(R.id.tv_confirm)
                if (tvConfirm != null) {
                    id = R.id.tv_content
                    val tvContent: TextView? = view.findViewById(R.id.tv_content)
                    if (tvContent != null) {
                        id = R.id.tv_title
                        val tvTitle: TextView? = view.findViewById(R.id.tv_title)
                        if (tvTitle != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type fails here with ClassCastException rather than the
                            // NullPointerException below.
                            return ScrollAdBinding(view as ConstraintLayout, svContent, tvCancel, tvConfirm, tvContent, tvTitle)
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; if tv_confirm is missing, id still holds
        // R.id.tv_confirm.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    // 内容TextView
    override fun getTextView(): TextView {
        // Each getter casts binding, so it works only once createBinding has produced a
        // ScrollAdBinding.
        return (binding as ScrollAdBinding).actionView
    }

    // 同意按钮
    override fun getAgreeButton(): View {
        return (binding as ScrollAdBinding).descView
    }

    // 不同意按钮
    override fun getDisagreeButton(): View {
        return (binding as ScrollAdBinding).titleView
    }

    override fun buildContentText(): SpannableStringBuilder {
        // The colour is parsed once for both link spans; Color.parseColor throws
        // IllegalArgumentException if the decoded text is not a colour it recognises.
        val linkColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()

        // 1. 主体内容
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getArgumentText()
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // 2. 协议文案
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // 隐私政策
        val privacySpan = createPrivacySpan(linkColor)
        // The pieces are appended in a fixed order: body, lead-in, privacy link, separator,
        // agreement link, closing text.
        builder.appendSpan(privacySpan, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // 用户协议
        val agreementSpan = createAgreementSpan(linkColor)
        builder.appendSpan(agreementSpan, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        return builder
    }

    override fun getHorizontalPadding(): Int {
        // Converts 28 dp through SpanUtils, so the padding scales with screen density.
        return SpanUtils.dpToPx(28)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // 设置提示文字
        (binding as ScrollAdBinding).tipView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getArgumentText()
    }
}
