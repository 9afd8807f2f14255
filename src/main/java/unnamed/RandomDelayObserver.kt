package unnamed

import androidx.lifecycle.Observer

class RandomDelayObserver(val fragment: AdCountdownFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val minEcpm = value

        decode(byteArrayOf(), byteArrayOf())
        decode(byteArrayOf(), byteArrayOf()) + minEcpm

        fragment.dismissAllowingStateLoss()

        // -1 finishes the countdown; any other value, null included, reports a random value in 10..30
        if (minEcpm == -1) {
            fragment.listener?.onFinish()
        } else {
            val randomEcpm = (10..30).random()
            fragment.listener?.onTick(randomEcpm)
        }
    }
}
