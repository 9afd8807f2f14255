/*
 * Runs only when adp equals a decoded value and isNotInList() returns true, then posts an
 * ActivityCheckTask for the activity after a 3,000 ms delay.
 */
package unnamed

import com.zenlarix.akwer.MainActivity

class DelayedLaunchAction(private val adp: String, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val matchesAdp = StringDecoder.decode(byteArrayOf(), byteArrayOf()) == adp
        if (!matchesAdp) return
        val isNotInList = isNotInList()
        if (isNotInList) {
            HandlerUtils.postDelayed(ActivityCheckTask(activity), 3_000L)
        }
    }
}
