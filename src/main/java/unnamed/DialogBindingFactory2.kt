/*
 * Builds the view binding for an agreement dialog and hands the base fragment its parts: the
 * content text view, the agree and disagree buttons, the styled content text and a side padding.
 * createBinding must run first, because every getter casts the inherited binding to
 * DialogBinding3. The content text joins plain pieces and two link spans, all taken from
 * StringDecoder2.decode.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R

class DialogBindingFactory2 : BaseAgreementFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The container parameter is not passed on; a null parent is given here instead.
        val rootView = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.rrww, null, false)

        // Holds the id being looked up, so the failure path can report which view was missing.
        var index: Int
        val svContent: ScrollView
        run {
            index = R.id.sv_content
            // If a view is missing, the method leaves through throwMissingViewId, which never
            // returns, so a partial binding is never built.
            svContent = rootView.findViewById(index) ?: return throwMissingViewId(
                rootView,
                index
            )
        }
        val tvCancel: TextView
        run {
            index = R.id.tv_cancel
            tvCancel = rootView.findViewById(index) ?: return throwMissingViewId(
                rootView,
                index
            )
        }

        val tvConfirm: TextView
        run {
            index = R.id.tv_confirm
            tvConfirm = rootView.findViewById(index) ?: return throwMissingViewId(
                rootView,
                index
            )
        }

        val tvContent: TextView
        run {
            index = R.id.tv_content
            tvContent = rootView.findViewById(index) ?: return throwMissingViewId(
                rootView,
                index
            )
        }

        val tvTitle: TextView
        run {
            index = R.id.tv_title
            tvTitle = rootView.findViewById(index) ?: return throwMissingViewId(
                rootView,
                index
            )
        }

        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return DialogBinding3(
            rootView as FrameLayout,
            svContent,
            tvCancel,
            tvConfirm,
            tvContent,
            tvTitle
        )
    }

    // Reports the resource name of a view that is missing from the layout
    private fun throwMissingViewId(rootView: View, index: Int): Nothing {
        // The id comes from R.id, so its full name resolves, for example
        // com.emulatconcre.anecdo:id/tv_title.
        val resourceName = rootView.resources.getResourceName(index)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getTextView(): TextView {
        // Works only after createBinding has set binding to a DialogBinding3.
        return (binding as DialogBinding3).tvContent
    }

    override fun getAgreeButton(): View {
        return (binding as DialogBinding3).tvConfirm
    }

    override fun getDisagreeButton(): View {
        return (binding as DialogBinding3).tvCancel
    }

    override fun buildContentText(): SpannableStringBuilder {
        // parseColor throws IllegalArgumentException if the returned text is not a color it
        // recognizes.
        val colorInt = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val sb = SpannableStringBuilder()

        // The trailing empty string adds nothing to the appended text.
        sb.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() + "")

        sb.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // Both link spans share the one color parsed above, and the text runs in this order:
        // plain, privacy link, plain, agreement link, plain.
        SpanUtils.appendSpan(sb, createPrivacySpan(colorInt), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        sb.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(sb, createAgreementSpan(colorInt), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        sb.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        return sb
    }

    override fun getHorizontalPadding(): Int {
        // The base fragment gets this 24 dp value after SpanUtils.dpToPx has converted it.
        return SpanUtils.dpToPx(24)
    }

}
