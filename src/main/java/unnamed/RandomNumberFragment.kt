/*
 * Shows a full-height dialog that can't be cancelled, displays a random number, moves a shared
 * red-packet flag in RpGroupActivity, then after three seconds passes the number to the listener
 * and closes itself. The binding is built by hand and fails with the name of the first child view
 * it can't find. onDestroyView removes the pending close task.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.emulatconcre.anecdo.R
import com.lordavik.tgueo.ui.rp7.RpGroupActivity

class RandomNumberFragment : BaseBindingDialogFragment2<AdInfoBinding>() {

    companion object {
        const val START_INDEX = 0
    }

    var listener: Listener2? = null

    private var dismissTask: Runnable? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdInfoBinding {
        val view: View = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.zrad, null, false)
        val layout = view as ConstraintLayout
        // Tracks which required child view is being looked up, for the error message
        var missingId = R.id.tv_num
        val numView = view.findViewById<TextView>(R.id.tv_num)
        if (numView != null) {
            missingId = R.id.tv_tip1
            val tipView1 = view.findViewById<TextView>(R.id.tv_tip1)
            if (tipView1 != null) {
                missingId = R.id.tv_tip2
                val tipView2 = view.findViewById<TextView>(R.id.tv_tip2)
                if (tipView2 != null) {
                    return AdInfoBinding(view, layout, numView, tipView1, tipView2)
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds that view's id; for
        // example, it is tv_tip1 when tv_num was found but tv_tip1 wasn't.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.subtitleView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.contentView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun loadData() {

        // The range is inclusive, so both 20 and 40 can come up.
        val randomNumber = (20..40).random()

        binding.titleView.text = randomNumber.toString()

        // While counter is below 6, the item at counter is flagged and counter goes up by one. At
        // 6, every flag is cleared, counter goes back to START_INDEX and item 0 is flagged, so the
        // next call flags item 0 again before moving on.
        if (RpGroupActivity.counter < 6) {
            RpGroupActivity.items[RpGroupActivity.counter].isRedPacket = true
            RpGroupActivity.counter += 1

        } else {
            RpGroupActivity.items.forEach { it.isRedPacket = false }
            RpGroupActivity.counter = START_INDEX
            RpGroupActivity.items[0].isRedPacket = true
        }

        dismissTask = Runnable {
            listener?.onResult(randomNumber.toString())
            dismissAllowingStateLoss()
        }
        HandlerUtils.postDelayed(dismissTask, 3000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        HandlerUtils.removeCallbacks(dismissTask)
    }

    override fun isCancelable() = false

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    interface Listener2 {
        fun onResult(result: String)
        fun onFinished()
    }
}
