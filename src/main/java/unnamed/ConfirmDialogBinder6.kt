/*
 * Supplies an agreement dialog's views and text to BaseAgreementFragment. createBinding inflates
 * the layout, requires five child views and wraps them in a ScrollTextBinding. The view getters
 * cast the stored binding back to that type, so they depend on createBinding having produced it.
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

class ConfirmDialogBinder6 : BaseAgreementFragment() {
    override fun getHorizontalPadding(): Int =  SpanUtils.dpToPx(28)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated without a parent, not attached
        val view = TimingLogger.inflate(
            byteArrayOf(), byteArrayOf(), inflater, R.layout.ucun, null, false
        )
        // id always holds the view being looked up, so a failed lookup reports exactly that view;
        // each assignment must stay before its findViewById.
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
                            // Reached only when all five views exist; the cast throws
                            // ClassCastException unless the layout root is a ConstraintLayout.
                            return ScrollTextBinding(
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
        // A required view is missing: report its resource name
        val resourceName = view.resources.getResourceName(id)
        // The missing view's name is appended to a decoded prefix instead of returning a partial
        // binding.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Throws ClassCastException if the stored binding is not a ScrollTextBinding.
     */
    override fun getAgreeButton(): View =  (binding as ScrollTextBinding).textContent

    override fun getDisagreeButton(): View =  (binding as ScrollTextBinding).textTitle

    override fun getTextView(): TextView =  (binding as ScrollTextBinding).textFooter

    override fun buildContentText(): SpannableStringBuilder {
        // One color shared by both spans; Color.parseColor throws IllegalArgumentException on text
        // that is not a valid color.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        return SpannableStringBuilder().apply {
            // getArgumentText() sits between two decoded pieces; pieces and spans are appended in
            // this order, which fixes their order in the built text.
            append(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            appendSpan(createPrivacySpan(highlightColor), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            appendSpan(createAgreementSpan(highlightColor), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
