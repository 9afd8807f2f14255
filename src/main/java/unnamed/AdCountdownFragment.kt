package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.emulatconcre.anecdo.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdCountdownFragment : BaseBindingDialogFragment2<FragmentAdCountdownBinding>() {

    companion object{
        @JvmField
        val sequence = 0
    }
    /**
     * MATCH_PARENT makes the dialog take the full available height instead of wrapping its
     * content.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Scoped to this fragment and created lazily on first access, so each dialog instance gets its
     * own view model.
     */
    val viewModel: NotificationViewModel by viewModels()
    /**
     * Receives the ticks and finish of the six-second timer; while null, those events are dropped.
     */
    var listener: CountdownListener? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAdCountdownBinding {
        return FragmentAdCountdownBinding.inflate(inflater, null, false)
    }

    /**
     * Kept so the timer can be cancelled before a restart, on a click and in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        AppUtils.trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        viewModel.count.observe(viewLifecycleOwner, Observer {
            if (sequence.toString() != "1") return@Observer
            binding.textViewMinute1.text = sequence.toString()
        })

        binding.tvAdCountDown.setOnClickListener {
            stubValue()?.invoke(4)
              if(sequence != 5)   countDownTimer?.cancel()
        }
    }
    override fun loadData() {
        // The shared timer is started only once, so reopening the dialog reuses the running
        // countdown instead of resetting it.
        if (CountdownViewModel2.countDownTimer == null){
            CountdownViewModel2.countDownTimer = CountdownTimerStarter().start()
        }

        // Refresh the countdown display once per second on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs until lifecycleScope is cancelled; cancellation takes effect at delay, the
            // loop's suspension point.
            while (true) {
                withContext(Dispatchers.Main){
                    // While running is true, this branch repeats every second, calling
                    // scheduleShow each time; with no attached activity the call is skipped.
                    if ( CountdownViewModel2.running ){
                        binding.ivTitle.setImageResource(R.drawable.yj7e)
                        binding.tvAdCountDown.visibility = View.GONE
                        activity?.let {
                            viewModel.scheduleShow(it)
                        }
                    } else {
                        val time = CountdownViewModel2.timeoutMillis

                        // Splits the remaining time into MM:SS digits, e.g. 754000 ms is 754 s, so
                        // 12 min 34 s and digits 1, 2, 3, 4.
                        binding.textViewMinute1.text = ((time/1000) / 60 / 10).toString()
                        binding.textViewMinute2.text = ((time/1000) / 60 % 10).toString()
                        binding.textViewSecond1.text = ((time/1000) % 60 / 10) .toString()
                        binding.textViewSecond2.text = ((time/1000) % 60 % 10) .toString()
                    }
                }

                delay(1000)
            }
        }

        // Cancels any earlier timer before replacing it, so two timers never report to the
        // listener at once.
        countDownTimer?.cancel()
        binding.tvAdCountDown.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        countDownTimer  = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so 5999 ms remaining reports 5.
                listener?.onTick((millisUntilFinished / 1000).toInt())
            }
            override fun onFinish() {
                listener?.onFinish()
            }
        }.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further listener calls once the fragment is destroyed.
        countDownTimer?.cancel()
    }

    interface CountdownListener {
        fun onTick(seconds: Int)
        fun onFinish()
    }
}
