package unnamed

import androidx.lifecycle.Observer

/** CountdownFragment's view-model result: closes the dialog; -1 finishes, anything else continues. */
class CountdownObserver(val fragment: CountdownFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        fragment.dismissAllowingStateLoss()
        if (value == -1) {
            fragment.listener?.onFinish()
        } else {
            fragment.listener?.onRefresh()
        }
    }
}
