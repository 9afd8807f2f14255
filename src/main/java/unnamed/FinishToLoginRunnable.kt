/*
 * Closes the activity and opens YuLoActivity in its place.
 */
package unnamed

import android.content.Intent

import com.zenlenor.nlvqx.YuBagActivity
import com.zenlenor.nlvqx.YuLoActivity

class FinishToLoginRunnable(@JvmField val activity: YuBagActivity) : Runnable {
    override fun run() {
        activity.apply {
            // finish() only marks the activity for closing, so the startActivity call below still
            // runs on a usable context.
            finish()
            // the decoded strings are not used further
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            startActivity(Intent(this, YuLoActivity::class.java))
        }
    }
}
