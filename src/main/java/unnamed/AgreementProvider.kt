/*
 * ARouter provider contract for clearing and setting the user's agreement state.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface AgreementProvider : IProvider {

    fun resetAgreement()

    fun setAgreed(agreed: Boolean)
}
