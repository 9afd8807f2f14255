/*
 * A bottom-anchored agreement dialog. It inflates dialog_confirm, binds its five child views by
 * hand into a ConfirmDialog2Binding, and gives the content text and the two buttons to
 * BaseAgreementFragment through the overridden getters. Those getters cast binding, so they depend
 * on the instance that createBinding returned. buildContentText builds the body in a fixed order:
 * decoded text around getArgumentText(), a privacy link span, decoded text, an agreement link
 * span, then closing decoded text. Both link spans share one parsed colour.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.emulatconcre.anecdo.R

class ConfirmDialog2 : BaseAgreementFragment() {

    //region 跟 xml 有关联的 view
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated without a parent; the binding is built by hand and a missing view is reported by its id
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.dialog_confirm, null, false)
        // id is moved to each view just before that view is looked up, so when a lookup returns
        // null, id still names the view that was missing.
        var id = R.id.sv_content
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
                        id = R.id.tv_title
                        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                        if (tvTitle != null) {
                            // The root view is cast to ConstraintLayout, so a root of any other
                            // type throws ClassCastException here rather than the
                            // NullPointerException below.
                            return ConfirmDialog2Binding(
                                view as ConstraintLayout,
                                svContent,
                                tvCancel,
                                tvConfirm,
                                tvContent,
                                tvTitle
                            )
                        }
                    }
                }
            }
        }
        // This line is reached only after a failed lookup. For example, if tv_confirm is absent,
        // id is R.id.tv_confirm and its full resource name is appended to the decoded message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringCipher.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * The cast relies on binding being the ConfirmDialog2Binding built in createBinding.
     */
    override fun getTextView(): TextView =
        (binding as ConfirmDialog2Binding).tvContent

    override fun getAgreeButton(): View =
        (binding as ConfirmDialog2Binding).tvConfirm

    override fun getDisagreeButton(): View =
        (binding as ConfirmDialog2Binding).tvCancel

    //endregion 跟 xml 有关联的 view

    //region 弹框的配置项
    override fun getHorizontalPadding(): Int = 0

    /**
     * Bottom gravity and zero horizontal padding are the placement values this dialog supplies to
     * the base class.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
    //endregion 弹框的配置项

    //region 文本相关
    override fun buildContentText(): SpannableStringBuilder {
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a colour
        // format it recognises.
        val colorMainLink = Color.parseColor(
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )

        val textSpan = SpannableStringBuilder()
        textSpan.append(
            StringCipher.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() + StringCipher.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

        // The order of the appends here is the order in which the text and links appear in the
        // dialog.
        val firstLinkText = StringCipher.decode(byteArrayOf(), byteArrayOf())
        SpanUtils.appendSpan(textSpan, createPrivacySpan(colorMainLink), firstLinkText)

        textSpan.append(
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )

        val secondLinkText = StringCipher.decode(byteArrayOf(), byteArrayOf())
        // The agreement link uses the same colour value as the privacy link.
        SpanUtils.appendSpan(textSpan, createAgreementSpan(colorMainLink), secondLinkText)

        textSpan.append(
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        return textSpan
    }
    //endregion 文本相关

}
