package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.emulatconcre.anecdo.R

class ContentDialogBindingFactory : BaseAgreementFragment() {
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val rootView = TimingLogger.inflate(
            byteArrayOf(),
            byteArrayOf(),
            inflater,
            R.layout.ndun,
            null,
            false
        )
        // Holds the id of the first required view that is missing
        var missingId = R.id.sv_content
        val svContent = rootView.findViewById<android.widget.ScrollView>(R.id.sv_content)
        if (svContent != null) {
            missingId = R.id.tv_cancel
            val tvCancel = rootView.findViewById<android.widget.TextView>(R.id.tv_cancel)
            if (tvCancel != null) {
                missingId = R.id.tv_confirm
                val tvConfirm = rootView.findViewById<android.widget.TextView>(R.id.tv_confirm)
                if (tvConfirm != null) {
                    missingId = R.id.tv_content
                    val tvContent = rootView.findViewById<android.widget.TextView>(R.id.tv_content)
                    if (tvContent != null) {
                        val kotlinInfo = ResultPanelBinding(rootView as android.widget.FrameLayout, svContent, tvCancel, tvConfirm, tvContent)
                        return kotlinInfo
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun contentView(): TextView {
        val view = (requireBinding() as ResultPanelBinding).tvContent
        return view
    }

    override fun cancelView(): View {
        val view = (requireBinding() as ResultPanelBinding).tvCancel
        return view
    }

    override fun confirmView(): View {
        val view = (requireBinding() as ResultPanelBinding).tvConfirm
        return view
    }

    override fun buildContent(): SpannableStringBuilder {
        val parseColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()
        builder.append(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + titleText() +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        UiUtils.appendSpan(builder, firstLinkSpan(parseColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        UiUtils.appendSpan(builder, secondLinkSpan(parseColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return builder
    }

    override fun dialogMargin(): Int {
        return UiUtils.dpToPx(40)
    }
}
