/*
 * Runnable that finishes the given YuReActivity and then starts YuLoActivity from it, handing over
 * from one screen to the next.
 */
package unnamed

import android.content.Intent
import com.zenlenor.nlvqx.YuLoActivity
import com.zenlenor.nlvqx.YuReActivity

class FinishAndOpenRunnable(val activity: YuReActivity) : Runnable {

    override fun run() {
        activity.finish()
        StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf())
        StringDecoder.stringFromByte(byteArrayOf(), byteArrayOf())
        activity.startActivity(Intent(activity, YuLoActivity::class.java))
    }

}
