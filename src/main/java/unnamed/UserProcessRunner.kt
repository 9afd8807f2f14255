/*
 * Loads and shows a banner ad for the user, with a ProviderInvokeAction for that user run when it
 * closes.
 */
package unnamed

import com.caltetia.AiProcessProviderUser

class UserProcessRunner(private val user: AiProcessProviderUser) : Runnable {
    override fun run() {
        AdLoader3.loadAndShowBanner(activity = user, adPosId = StringDecoder.decode(byteArrayOf(), byteArrayOf()), onClosed = ProviderInvokeAction(user))
    }
}
