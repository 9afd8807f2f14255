/*
 * Function0 whose invoke shows the provider screen's input row and then records a tracking event
 * built from five decoded strings.
 */
package unnamed

import com.caltetia.AiProcessProviderUser

class ProviderInvokeAction(outer: AiProcessProviderUser) : Function0<Unit> {

    private val outer: AiProcessProviderUser = outer

    override fun invoke() {
        // Delegates to doInvoke, which callers can also call directly.
        doInvoke()
    }

    fun doInvoke() {
        val binding = outer.binding as ContentBinding2
        DeviceInfoHelper.showView(binding.llInput)
        EventTracker.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }

}
