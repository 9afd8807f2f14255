/*
 * Runs a one-second countdown that writes the seconds left into the fragment's tvDw2 view. When
 * the countdown ends, it disables that view and, unless the shared CountDownViewModel.finished
 * flag is already set, opens a SuperProcessDialog. The dialog's FinishListener gets the fragment's
 * view model and activity.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope

class CountdownTimerHelper(
    val fragment: CountdownFragment,
    millis: Long
) : CountDownTimer(millis, 1000) {
    
    /**
     * Integer division drops the remainder, so 4,999 ms left shows as 4.
     */
    override fun onTick(millisUntilFinished: Long) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // 更新UI
        fragment.binding.tvDw2.text = "${millisUntilFinished / 1000}"
    }

    override fun onFinish() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        fragment.binding.tvDw2.isEnabled = false

        // 显示弹窗
        fragment.lifecycleScope.launchWhenResumed {
            fragment.activity?.let { activity ->

                fragment.viewModel.apply {
                    // 处理结束逻辑
                    if (!CountDownViewModel.finished) {
                        isSuppressed = true
                        SuperProcessDialog.newInstance(fragment.childFragmentManager,
                            FinishListener(this, activity)
                        )
                    }
                }
            }
        }
    }
}
