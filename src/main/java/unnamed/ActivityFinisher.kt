/*
 * When invoked, reports one decoded event string, then finishes the wrapped activity.
 */
package unnamed

import com.zenlenor.nlvqx.YuReActivity

class ActivityFinisher(private val activity: YuReActivity) : () -> Unit {
    override fun invoke() {
        EventReporter3.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        activity.finish()
    }
}
