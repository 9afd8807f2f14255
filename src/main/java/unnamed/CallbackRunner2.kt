package unnamed

import com.zenlenor.nlvqx.YuRemActivity

/**
 * Invokes [callback] with 1.
 *
 * @param callback The callback to invoke, injected at construction time.
 */
class CallbackRunner2(
    @JvmField val callback: (Int) -> Unit
) : Runnable {

    override fun run() {
        val callback = callback
        val callbackVal = YuRemActivity.callback
        val param = 1
        callback.invoke(param)
    }
}
