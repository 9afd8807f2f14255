package unnamed

import com.caltetia.AiProcessProviderUser

class UserProcessRunner(private val user: AiProcessProviderUser) : Runnable {
    override fun run() {
        AdLoader3.loadAndShowBanner(_c = user, _hp = StringDecoder.decode(byteArrayOf(), byteArrayOf()), processStrategy = ProviderInvokeAction(user))
    }
}
