/*
 * Supplies the views and styled text for an agreement dialog built on BaseAgreementFragment.
 * createBinding inflates the layout, checks that all five child views exist and wraps them in
 * ConfirmDialogBinding8. The getters and initData cast the stored binding back to that type, so
 * they rely on createBinding having produced it. buildContentText assembles the body from the
 * argument text and two colored spans, and initData sets the title after the base setup runs.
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

class ConfirmDialog : BaseAgreementFragment() {


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.ndmc, null, false)
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.sv_content
        val scrollView = view.findViewById<ScrollView>(R.id.sv_content)
        // Views are checked in a fixed order and missingId is advanced before each lookup, so on
        // failure it names the first view not found; for example, if tv_confirm is absent, the
        // error carries that id's resource name.
        if (scrollView != null) {
            missingId = R.id.tv_cancel
            val textView = view.findViewById<TextView>(R.id.tv_cancel)
            if (textView != null) {
                missingId = R.id.tv_confirm
                val textView2 = view.findViewById<TextView>(R.id.tv_confirm)
                if (textView2 != null) {
                    missingId = R.id.tv_content
                    val textView3 = view.findViewById<TextView>(R.id.tv_content)
                    if (textView3 != null) {
                        missingId = R.id.tv_title
                        val textView4 = view.findViewById<TextView>(R.id.tv_title)
                        if (textView4 != null) {
                            // The root view is cast to ConstraintLayout, so a layout with a
                            // different root type throws ClassCastException here.
                            return ConfirmDialogBinding8(view as ConstraintLayout, scrollView, textView, textView2, textView3, textView4)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message is the text from
        // StringDecoder2.decode followed by the full resource name of missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getTextView(): TextView {
        val binding = binding
        // Throws ClassCastException if binding is not a ConfirmDialogBinding8, which is the only
        // type createBinding returns.
        return (binding as ConfirmDialogBinding8).tvContent
    }

    override fun getAgreeButton(): View {
        val binding = binding
        return (binding as ConfirmDialogBinding8).tvConfirm
    }

    override fun getDisagreeButton(): View {
        val binding = binding
        return (binding as ConfirmDialogBinding8).tvCancel
    }

    override fun buildContentText(): SpannableStringBuilder {
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a recognized
        // color; this one color is shared by both spans.
        val parseColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val builder = SpannableStringBuilder()
        // The body is built in order: the argument text between two fragments, then a fragment,
        // the privacy span, a fragment, the agreement span and a closing fragment; each span goes
        // to SpanUtils.appendSpan with its own piece of text.
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createPrivacySpan(parseColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(builder, createAgreementSpan(parseColor), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return builder
    }

    /**
     * 28 dp expressed in pixels through SpanUtils.dpToPx.
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)

    override fun initData(savedInstanceState: Bundle?) {
        // The base setup runs first, and only then is the title replaced with the decoded text.
        super.initData(savedInstanceState)
        (binding as ConfirmDialogBinding8).tvTitle.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
