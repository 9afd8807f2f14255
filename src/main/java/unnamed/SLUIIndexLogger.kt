/*
 * Function object that logs each received index together with the SLUI's logTag through
 * TimingLogger.
 */
package unnamed

import com.app.ads.SLUI

class SLUIIndexLogger(private val slui: SLUI): (Int)->Unit {
    override fun invoke(index: Int) {
        val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + slui.logTag +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + index
        TimingLogger.log(message, null, 1)
    }
}
