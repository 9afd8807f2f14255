/*
 * Inflates the hg1a layout, checks that its scroll view and four text views all exist, and wraps
 * them in a NativeAdBinding that the base agreement fragment keeps as binding. The agree, disagree
 * and text view getters read back from that binding, so createBinding must run before any of them.
 * buildContentText joins decoded strings with the argument text, then adds two spans that share
 * one parsed colour.
 */
package unnamed

import android.graphics.Color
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
 * 确认弹窗：展示样式、并使用 hg1a 布局。
 */
class ConfirmDialogBinder : BaseAgreementFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.hg1a, null, false)
        // 记录当前查找的 id，视图缺失时用于报错
        var missingId = R.id.sv_content
        val sv = root.findViewById<ScrollView>(R.id.sv_content)
        // The lookups are nested, so the first absent view stops the chain and missingId names it.
        // For example, if tv_confirm is absent, the error names tv_confirm and tv_content is never
        // looked up.
        if (sv != null) {
            missingId = R.id.tv_cancel
            val cancel = root.findViewById<TextView>(R.id.tv_cancel)
            if (cancel != null) {
                missingId = R.id.tv_confirm
                val confirm = root.findViewById<TextView>(R.id.tv_confirm)
                if (confirm != null) {
                    missingId = R.id.tv_content
                    val content = root.findViewById<TextView>(R.id.tv_content)
                    if (content != null) {
                        missingId = R.id.tv_title
                        val title = root.findViewById<TextView>(R.id.tv_title)
                        if (title != null) {
                            // The root is cast to ConstraintLayout, so the hg1a root must be one
                            // or this throws ClassCastException.
                            return NativeAdBinding(root as ConstraintLayout, sv, cancel, confirm, content, title)
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the first view that was not
        // found.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(StringCipher.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Each getter casts binding, so it only works after createBinding has produced a
     * NativeAdBinding; adDescription is returned as the agree view.
     */
    override fun getAgreeButton(): View =  (binding as NativeAdBinding).adDescription

    override fun getDisagreeButton(): View =  (binding as NativeAdBinding).adTitle

    override fun getTextView(): TextView =  (binding as NativeAdBinding).actionButton

    /**
     * 拼接内容文案，并对其中两段文字应用带颜色的 span。
     */
    override fun buildContentText(): SpannableStringBuilder {
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
        // string it accepts.
        val colorPrimary = Color.parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()
        builder.append(
            StringCipher.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        // The privacy span is added before the agreement span, with decoded text between them.
        // Swapping these calls changes the order shown to the user.
        SpanUtils.appendSpan(builder, createPrivacySpan(colorPrimary), StringCipher.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createAgreementSpan(colorPrimary), StringCipher.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        return builder
    }

    /**
     * 水平内边距：28dp。
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)

}
