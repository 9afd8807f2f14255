/*
 * Supplies the view binding and body text for an agreement dialog built on BaseAgreementFragment.
 * createBinding inflates the layout and looks up four views by id, and it fails with the resource
 * name of the first one missing. The three view getters cast the stored binding to
 * ResultPanelBinding, so the cast fails if that binding is of another type. buildContentText joins
 * decoded pieces, the argument text and two spans that share one parsed colour.
 */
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
        // Each lookup sets missingId just before it runs, so a null result leaves missingId naming
        // the view that was not found. For example, if tv_confirm is absent, the exception names
        // tv_confirm.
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
                        // Casting the root to FrameLayout throws ClassCastException if the
                        // layout's root is another view type.
                        val kotlinInfo = ResultPanelBinding(rootView as android.widget.FrameLayout, svContent, tvCancel, tvConfirm, tvContent)
                        return kotlinInfo
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the numeric
        // id into its package-qualified name for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getTextView(): TextView {
        val view = (binding as ResultPanelBinding).detailText
        return view
    }

    override fun getDisagreeButton(): View {
        val view = (binding as ResultPanelBinding).bodyText
        return view
    }

    override fun getAgreeButton(): View {
        val view = (binding as ResultPanelBinding).titleView
        return view
    }

    override fun buildContentText(): SpannableStringBuilder {
        // parseColor throws IllegalArgumentException on an unparseable colour string. The single
        // parsed colour is passed to both spans below.
        val parseColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()
        builder.append(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        SpanUtils.appendSpan(builder, createPrivacySpan(parseColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createAgreementSpan(parseColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return builder
    }

    override fun getHorizontalPadding(): Int {
        return SpanUtils.dpToPx(40)
    }
}
