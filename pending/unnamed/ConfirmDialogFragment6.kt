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

class ConfirmDialogFragment6 : BaseAgreementFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.fvmc, null, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.sv_content
        val scrollView = view.findViewById<ScrollView>(R.id.sv_content)
        if (scrollView != null) {
            id = R.id.tv_cancel
            val cancelView = view.findViewById<TextView>(R.id.tv_cancel)
            if (cancelView != null) {
                id = R.id.tv_confirm
                val confirmView = view.findViewById<TextView>(R.id.tv_confirm)
                if (confirmView != null) {
                    id = R.id.tv_content
                    val contentView = view.findViewById<TextView>(R.id.tv_content)
                    if (contentView != null) {
                        id = R.id.tv_title
                        val titleView = view.findViewById<TextView>(R.id.tv_title)
                        if (titleView != null) {
                            return NativeAdViewBinding(
                                view as ConstraintLayout,
                                scrollView,
                                cancelView,
                                confirmView,
                                contentView,
                                titleView
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(YouzanPayResult.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun buildContentText(): SpannableStringBuilder {
        val privacyColor = Color.parseColor(YouzanPayResult.decode(byteArrayOf(), byteArrayOf()))
        return SpannableStringBuilder().apply {
            append(
                YouzanPayResult.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                    YouzanPayResult.decode(byteArrayOf(), byteArrayOf())
            )
            ByteList.appendSpan(
                this,
                createPrivacySpan(privacyColor),
                YouzanPayResult.decode(byteArrayOf(), byteArrayOf())
            )
            append(YouzanPayResult.decode(byteArrayOf(), byteArrayOf()))
            ByteList.appendSpan(
                this,
                createAgreementSpan(privacyColor),
                YouzanPayResult.decode(byteArrayOf(), byteArrayOf())
            )
            append(YouzanPayResult.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun getAgreeButton(): View {
        return (binding as NativeAdViewBinding).tvConfirm
    }

    override fun getDisagreeButton(): View {
        return (binding as NativeAdViewBinding).tvCancel
    }

    override fun getTextView(): TextView {
        return (binding as NativeAdViewBinding).tvContent
    }

    override fun getHorizontalPadding(): Int {
        return ByteList.dp(28)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        (binding as NativeAdViewBinding).tvTitle.text =
            YouzanPayResult.decode(byteArrayOf(), byteArrayOf()) + getArgumentText()
    }
}
