/*
 * Builds the agreement dialog's view binding and gives the BaseAgreementFragment base its text
 * view, buttons, content text and padding. createBinding inflates the layout and looks up five
 * views in a fixed order. The first view it cannot find ends the search, and that view's resource
 * name goes into a NullPointerException. The accessors cast the stored binding back to
 * DialogBinding2, so they depend on createBinding having produced it. buildContentText joins text
 * pieces and the argument text around two spans that share one parsed color.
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

class DialogBindingFactory : BaseAgreementFragment() {
    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewBinding {
        // Inflated with a null parent and attachToRoot set to false, so the root comes back
        // unattached.
        val view = TimingLogger.inflate(
            byteArrayOf(), byteArrayOf(), inflater,
            com.shell.app.R.layout.fvx9, null, false
        )
        // Tracks the view being looked up so a missing one can be reported by name.
        var id = com.shell.app.R.id.sv_content
        val scrollView = view.findViewById<ScrollView>(com.shell.app.R.id.sv_content)
        if (scrollView != null) {
            id = com.shell.app.R.id.tv_cancel
            val cancelView = view.findViewById<TextView>(com.shell.app.R.id.tv_cancel)
            if (cancelView != null) {
                id = com.shell.app.R.id.tv_confirm
                val confirmView = view.findViewById<TextView>(com.shell.app.R.id.tv_confirm)
                if (confirmView != null) {
                    id = com.shell.app.R.id.tv_content
                    val contentView = view.findViewById<TextView>(com.shell.app.R.id.tv_content)
                    if (contentView != null) {
                        id = com.shell.app.R.id.tv_title
                        val titleView = view.findViewById<TextView>(com.shell.app.R.id.tv_title)
                        if (titleView != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type throws ClassCastException here.
                            return DialogBinding2(
                                view as ConstraintLayout,
                                scrollView, cancelView, confirmView, contentView, titleView
                            )
                        }
                    }
                }
            }
        }
        // id still holds the view that was last looked up, which is the one that was missing. For
        // example, if tv_cancel is absent, the search stops and id is tv_cancel.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * These casts throw if binding is not a DialogBinding2.
     */
    override fun getTextView(): TextView = (binding as DialogBinding2).tvContent

    override fun getAgreeButton(): View = (binding as DialogBinding2).tvConfirm

    override fun getDisagreeButton(): View = (binding as DialogBinding2).tvCancel

    override fun buildContentText(): SpannableStringBuilder {
        // parseColor throws IllegalArgumentException on a string it cannot parse. The single color
        // is used for both spans.
        val 색 = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return SpannableStringBuilder().apply {
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            // The privacy span comes first and the agreement span second, with plain text appended
            // between them and after them.
            SpanUtils.appendSpan(
                this,
                createPrivacySpan(색),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            SpanUtils.appendSpan(
                this,
                createAgreementSpan(색),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun getHorizontalPadding(): Int =
        SpanUtils.dpToPx(28)

}
