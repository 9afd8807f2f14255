/*
 * Supplies the views and body text for an agreement dialog built on BaseAgreementFragment.
 * createBinding inflates layout rrg4 and wraps five child views in a DialogBinding. The getters
 * pass the base class the content text view, with the confirm and cancel views as the agree and
 * disagree buttons. buildContentText builds the body around getArgumentText() with a privacy span
 * and an agreement span. The getters cast binding to DialogBinding, so binding must be the object
 * createBinding returned.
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

class DialogViewBinder: BaseAgreementFragment() {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.rrg4, null, false)
        // Holds the id of the view being looked up, for the error message when it is missing.
        var i = R.id.sv_content
        val sv_content = view.findViewById<ScrollView>(R.id.sv_content)
        // Each lookup happens only after the previous view was found, so i always holds the id of
        // the first missing view.
        if (sv_content != null) {
            i = R.id.tv_cancel
            val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
            if (tv_cancel != null) {
                i = R.id.tv_confirm
                val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
                if (tv_confirm != null) {
                    i = R.id.tv_content
                    val tv_content = view.findViewById<TextView>(R.id.tv_content)
                    if (tv_content != null) {
                        i = R.id.tv_title
                        val tv_title = view.findViewById<TextView>(R.id.tv_title)
                        if (tv_title != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws a
                            // ClassCastException.
                            return DialogBinding(view as ConstraintLayout, sv_content, tv_cancel, tv_confirm, tv_content, tv_title)
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message ends with the resource name held in i:
        // if sv_content and tv_cancel are found but tv_confirm is not, it names tv_confirm.
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(i))
    }

    override fun getTextView():TextView = (binding as DialogBinding).tvContent

    override fun getAgreeButton(): View = (binding as DialogBinding).tvConfirm

    override fun getDisagreeButton(): View = (binding as DialogBinding).tvCancel

    override fun buildContentText(): SpannableStringBuilder {
        val color = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val red_color = SpannableStringBuilder()
        red_color.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // The privacy span and the agreement span both use the single color parsed above, so the
        // two stand out the same way.
        SpanUtils.appendSpan(red_color, createPrivacySpan(color), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        red_color.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.appendSpan(red_color, createAgreementSpan(color), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        red_color.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return red_color
    }

    /**
     * 0x28 is 40 dp, converted to pixels for the current screen density.
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(0x28)

}
