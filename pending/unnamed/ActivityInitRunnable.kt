package unnamed

import com.zenlarix.akwer.qd.QdaActivity

class ActivityInitRunnable(
    val helper: AppHostBridge,
    val activity: QdaActivity
) : Runnable {
    
    override fun run() {
        helper.setup(
            activity.application,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        helper.start(activity)
    }
}
