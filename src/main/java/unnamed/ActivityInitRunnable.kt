/*
 * Runs the helper's setup in order: it initializes with the activity's application first, then
 * attaches the activity itself.
 */
package unnamed

import com.zenlarix.akwer.qd.QdaActivity

class ActivityInitRunnable(
    val helper: AppHostBridge,
    val activity: QdaActivity
) : Runnable {
    
    override fun run() {
        helper.initialize(
            activity.application,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        helper.attachActivity(activity)
    }
}
