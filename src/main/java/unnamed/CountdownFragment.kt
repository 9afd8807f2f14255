/*
 * Shows a full-height, non-cancelable dialog that counts down and then hands off to the view
 * model. inflateBinding builds the binding by looking up each child view in turn. initView records
 * an event, sets the tip text, observes the view model's count and wires a click listener.
 * loadData starts a shared timer once and then refreshes the display every second. A second timer
 * owned by the fragment is restarted on each loadData call and cancelled in onDestroy.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.emulatconcre.anecdo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountdownFragment : BaseBindingDialogFragment2<CountdownBinding>() {

    var listener: CountdownListener? = null

    val viewModel by viewModels<NotificationViewModel>()

    /**
     * Owned by this fragment instance and separate from the shared
     * CountDownViewModel.countDownTimer, which outlives the fragment.
     */
    var countDownTimer: CountDownTimer? = null

    companion object {
        const val sequence = 0
    }

    interface CountdownListener {
        fun onFinish()
        fun onRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only this instance's timer is stopped here, so its callbacks do not reach a destroyed
        // fragment; the shared timer keeps running.
        countDownTimer?.cancel()
    }

    override fun inflateBinding(
        inflater:LayoutInflater, container:ViewGroup? ):CountdownBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.zro_, null, false)
        // Look up each child view; the id of the first missing one is reported
        var id = R.id.cl_rt
        val clRt: ConstraintLayout? = view.findViewById(R.id.cl_rt)
        if (clRt != null) {
            id = R.id.iv_open
            val ivOpen: ImageView? = view.findViewById(R.id.iv_open)
            if (ivOpen != null) {
                id = R.id.space
                val space: Space? = view.findViewById(R.id.space)
                if (space != null) {
                    id = R.id.tv_dw2
                    val tvDw2: TextView? = view.findViewById(R.id.tv_dw2)
                    if (tvDw2 != null) {
                        id = R.id.tv_tip
                        val tvTip: TextView? = view.findViewById(R.id.tv_tip)
                        if (tvTip != null) {
                            id = R.id.tw1
                            val tw1: TextView? = view.findViewById(R.id.tw1)
                            if (tw1 != null) {
                                // The layout root is cast to ConstraintLayout, so a different root
                                // type throws ClassCastException instead of the
                                // NullPointerException below.
                                return CountdownBinding(view as ConstraintLayout, clRt, ivOpen, space, tvDw2, tvTip, tw1)
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned, which is the first lookup that returned null; its
        // resource name is appended to the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initView(savedInstanceState:Bundle?) {

        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        AppUtils.trackEvent(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        binding.tvTip.text = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        // Observation is tied to the view lifecycle, so it stops when the dialog's view is
        // destroyed, even if the fragment itself survives.
        viewModel.count.observe (viewLifecycleOwner, CountdownObserver(this))
        binding.actionView.setOnClickListener(CountdownClickListener(this))

    }


    override fun loadData() {
        // The shared timer is created only when none exists, so a later fragment instance resumes
        // the remaining time instead of restarting it.
        if (CountDownViewModel.countDownTimer == null){
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            CountDownViewModel.countDownTimer = CooldownTimer().start()
        }

        // The work runs on IO and switches to Main for each UI update. lifecycleScope cancels the
        // loop when the fragment is destroyed, with delay acting as the cancellation point.
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                withContext(Dispatchers.Main) {
                    if (CountDownViewModel.finished) {
                        // Once the shared state is finished, scheduleShow is called again on every
                        // one-second pass while the loop is alive.
                        activity?.let { viewModel.scheduleShow(it) }
                    }
                    else {
                        val timeRemaining = CountDownViewModel.timeoutMillis
                        // For example, 125000 ms gives 125000 / 60000 = 2 minutes and (125000 %
                        // 60000) / 1000 = 5 seconds.
                        val minutes = timeRemaining / 60000
                        val seconds = (timeRemaining % 60000) / 1000
                        SpanUtils.with(binding.tw1)
                            .append(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .setFontSize(AppUtils.dpToPx(20))
                            .setForegroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), byteArrayOf())))
                            .append(String.format(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), minutes, seconds))
                            .setFontSize(AppUtils.dpToPx(20))
                            .setForegroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), byteArrayOf())))
                            .append(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .setFontSize(AppUtils.dpToPx(20))
                            .setForegroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), byteArrayOf())))
                            .create()
                    }
                }
                delay(1000L)
            }
        }
        // Cancelling first keeps repeated loadData calls from leaving several fragment timers
        // running at once.
        countDownTimer?.cancel()
        // 120 * 50L is 6000 ms.
        countDownTimer = CountdownTimerHelper(this, 120 * 50L).start()
    }

    override fun isCancelable(): Boolean = false

    override fun getDialogHeight(): Int = ConstraintLayout.LayoutParams.MATCH_PARENT
}
