/*
 * Lets BaseAgreementFragment build its dialog from AgreementDialogs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Agreement dialog of one signing variant (PrivacyPolicyManager's choice): the shared layout and text. */
class SettingsAgreementFragment : BaseAgreementFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = AgreementDialogs.bind(inflater)
    /**
     * These three getters cast the binding to ConfirmDialogBinding2, so AgreementDialogs.bind must
     * return that type or the cast throws.
     */
    override fun getTextView(): TextView = (binding as ConfirmDialogBinding2).tvContent
    override fun getAgreeButton(): View = (binding as ConfirmDialogBinding2).tvConfirm
    override fun getDisagreeButton(): View = (binding as ConfirmDialogBinding2).tvCancel
    override fun buildContentText() = AgreementDialogs.text(this)
}
