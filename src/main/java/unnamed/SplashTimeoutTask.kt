/*
 * Runs when the splash timer fires. It finishes the activity if the shared close flag is set;
 * otherwise it schedules initialization after 3 s and an ad load after 5 s, both sharing one close
 * handler.
 */
package unnamed

import com.zenlenor.nlvqx.YuLoActivity

class SplashTimeoutTask(val activity: YuLoActivity) : Runnable {
    override fun run() {
        if (YuLoActivity.closeTimer) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            activity.finish()
            return
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val handler = ActivityCloseHandler(activity)
        // A rewarded activity gets neither task and is not finished here.
        if (!activity.isRewarded) {
            HandlerUtils.postDelayed(ActivityInitTask(activity, handler), 3000L)
            HandlerUtils.postDelayed(SplashAdLoadTask(activity, handler), 5000L)
        }
    }
}
