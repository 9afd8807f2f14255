package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.emulatconcre.anecdo.R

/** The layout and text shared by the agreement dialogs that have no layout of their own. */
object AgreementDialogs {
    @JvmStatic
    fun bind(inflater: LayoutInflater): ConfirmDialogBinding2 {
        val view = inflater.inflate(R.layout.agreement_dialog, null, false)
        return ConfirmDialogBinding2(
            view as ConstraintLayout, view.findViewById(R.id.sv_content), view.findViewById(R.id.tv_cancel),
            view.findViewById(R.id.tv_confirm), view.findViewById(R.id.tv_content), view.findViewById(R.id.tv_title)
        )
    }

    /** "<app> asks you to read" with the privacy policy and user agreement links. */
    @JvmStatic
    fun text(fragment: BaseAgreementFragment): SpannableStringBuilder {
        val color = Color.parseColor("#3F7BF6")
        val builder = SpannableStringBuilder(fragment.getArgumentText() + " asks you to read the ")
        SpanUtils.appendSpan(builder, fragment.createPrivacySpan(color), "Privacy Policy")
        builder.append(" and the ")
        SpanUtils.appendSpan(builder, fragment.createAgreementSpan(color), "User Agreement")
        return builder.append(" before you go on.")
    }
}
