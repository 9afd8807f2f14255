/*
 * Shows a countdown dialog over this activity and reacts to its callbacks. Each tick reads a
 * stored amount from CacheStore.kv, adds the seconds left to it, animates the new amount, saves it
 * back and schedules a delayed task. When the countdown finishes, the activity returns RESULT_OK
 * to its caller and closes.
 */
package unnamed

import android.app.Activity
import com.lordavik.tgueo.ui.change.WxcActivity

internal suspend fun WxcActivity.showCountdownDialog() {
    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val fm = supportFragmentManager
    val listener = object : AdCountdownFragment.CountdownListener {
        override fun onTick(secondsLeft: Int) {
            val key = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            // When the key has never been saved, the sum starts from 60.7.
            val base = CacheStore.kv.decodeDouble(key, 60.7)
            // Adds the reported value to the stored amount, formatted and parsed back
            val amt = String.format(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), base + secondsLeft).toDouble()
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            animateAmount(amt.toString())
            // Saving the amount here means the next tick starts from this total instead of the
            // default.
            CacheStore.kv.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), amt)
            scheduleDelayedTask()
        }

        override fun onFinish() {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            // The result is set before finish() so the caller receives it.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    val dialog = AdCountdownFragment()
    dialog.listener = listener
    dialog.show(fm, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
}
