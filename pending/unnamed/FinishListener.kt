package unnamed

import android.app.Activity

class FinishListener(
    private val state: CountdownViewModel,
    private val activity: Activity
) : SuperProcessDialog.OnFinishListener {

    override fun onFinish() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            state.running = false
            val data2 = byteArrayOf()
            val extra2 = byteArrayOf()
            val unlockKey = StringDecoder2.decode(data2, extra2)

            val data3 = byteArrayOf()
            val extra3 = byteArrayOf()
            val msgKey = StringDecoder2.decode(data3, extra3)

            if (state.sceneCallbacks) {
                state.finishWith(activity)
            } else {
                state.instance.postValue(1)
            }
        }
    }
}
