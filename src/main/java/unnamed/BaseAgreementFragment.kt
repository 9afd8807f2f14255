/*
 * Base for agreement dialogs. Subclasses supply the agree and disagree buttons, the text view and
 * the spannable content. initData wires the buttons and shows the content with tappable links. The
 * two span factories colour link text and forward taps to one of clickListener's two actions, so
 * taps do nothing until clickListener is set.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

abstract class BaseAgreementFragment : BaseBindingDialogFragment<ViewBinding>() {

    // <editor-fold desc="交互">
    @JvmField
    var clickListener: SignatureHasher.Callbacks? = null

    /**
     * 创建协议点击事件
     */
    fun createAgreementSpan(color: Int): ClickableSpan {
        // A tap calls onAction01 only when a listener is set; updateDrawState keeps the default
        // link styling from super and changes only the colour.
        return object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                clickListener?.onAction01()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
            }
        }
    }

    // <editor-fold desc="内容构建">
    fun createPrivacySpan(color: Int): ClickableSpan {
        // Same as the agreement span, but a tap goes to onAction02.
        return object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                clickListener?.onAction02()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
            }
        }
    }

    /**
     * 构建协议文本内容（由子类实现）
     */
    abstract fun buildContentText(): SpannableStringBuilder

    // <editor-fold desc="UI配置">
    abstract fun getAgreeButton(): View // 同意按钮
    abstract fun getDisagreeButton(): View // 不同意按钮
    abstract fun getTextView(): TextView // 内容文本视图

    override fun isCancelable(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        // 配置按钮
        getAgreeButton().setOnClickListener(DialogDismissClickListener2(this@BaseAgreementFragment))
        getDisagreeButton().setOnClickListener(DialogClickListener2(this@BaseAgreementFragment))

        // 配置TextView
        getTextView().apply {
            text = buildContentText()
            // ClickableSpans only get taps with LinkMovementMethod; the transparent highlight
            // hides the press colour on a link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
    // </editor-fold>

    // <editor-fold desc="公共方法">
    override fun initViews() {
    }
    // </editor-fold>

    @JvmField
    val argumentTextLazy: Lazy<String> = lazy {
        // This is read once, on first access. Missing arguments or a missing key give an empty
        // string.
        arguments?.getString(
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) ?: ""
    }

    fun getArgumentText(): String {
        return argumentTextLazy.value
    }

    companion object {
        const val linkColor: Int = 0
    }
}
