/*
 * Supplies a BaseAgreementFragment subclass with its view binding, its text and button views, a
 * spanned body text and a horizontal padding. createBinding inflates R.layout.hgi4, looks up five
 * views by id and fails if any is absent, then wraps them in a ContentBinding3. The three getters
 * read back from that binding by casting it. buildContentText joins plain text and two clickable
 * spans that share one color.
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

class ConfirmDialogBinder8 : BaseAgreementFragment() {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val root = TimingLogger.inflateLayout(
            byteArrayOf(), byteArrayOf(),
            inflater, R.layout.hgi4, null, false
        )
        val uaccError = root.findViewById<ScrollView>(R.id.sv_content)
        val umptSkipped = root.findViewById<TextView>(R.id.tv_cancel)
        val deleg2Exceptions = root.findViewById<TextView>(R.id.tv_confirm)
        val aggregatedRetry = root.findViewById<TextView>(R.id.tv_content)
        val extraStartup = root.findViewById<TextView>(R.id.tv_title)

        if (uaccError == null || umptSkipped == null ||
            deleg2Exceptions == null || aggregatedRetry == null || extraStartup == null
        ) {
            // Report the first view that is missing from the layout
            val missingId = when {
                // The branches test the views in the same order as the lookups above, so if both
                // tv_confirm and tv_title are absent, tv_confirm is the one named.
                uaccError == null -> R.id.sv_content
                umptSkipped == null -> R.id.tv_cancel
                deleg2Exceptions == null -> R.id.tv_confirm
                aggregatedRetry == null -> R.id.tv_content
                else -> R.id.tv_title
            }
            throw NullPointerException(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(missingId)
            )
        }

        // root is cast to ConstraintLayout, so a layout whose root view has another type throws
        // ClassCastException here.
        return ContentBinding3(
            root as ConstraintLayout,
            uaccError, umptSkipped, deleg2Exceptions, aggregatedRetry, extraStartup
        )
    }

    /**
     * Each cast assumes createBinding has already run and binding holds the ContentBinding3 it
     * returned.
     */
    override fun getTextView(): TextView = (binding as ContentBinding3).footerView
    override fun getAgreeButton(): View = (binding as ContentBinding3).messageView
    override fun getDisagreeButton(): View = (binding as ContentBinding3).titleView

    override fun buildContentText(): SpannableStringBuilder {
        // Parsed once and passed to both span factories; Color.parseColor throws
        // IllegalArgumentException on an unrecognised color string.
        val color = Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        return SpannableStringBuilder().apply {
            append(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + getArgumentText() +
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            SpanUtils.appendSpan(this, createPrivacySpan(color), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            SpanUtils.appendSpan(this, createAgreementSpan(color), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 28 dp converted to pixels for the display density.
     */
    override fun getHorizontalPadding(): Int = SpanUtils.dpToPx(28)
}
