/*
 * Drives a one-second countdown on the host fragment's countdownText view. Each tick shows a
 * prefix plus the whole seconds left. On finish the view gets its final text and is disabled. Once
 * the fragment is resumed, a dialog opens unless CountdownViewModel2.running is set.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope

class CountdownTextTimer(val hostFragment: AdCountdownFragment, millis: Long) : CountDownTimer(millis, 1000) {
    override fun onFinish() {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        hostFragment.binding.countdownText.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        hostFragment.binding.countdownText.isEnabled = false
        // launchWhenResumed holds the dialog step until the fragment is resumed, so a finish that
        // comes while it is paused waits instead of using the fragment manager.
        hostFragment.lifecycleScope.launchWhenResumed {
            hostFragment.activity?.let {
                hostFragment.viewModel.apply {
                    if (!CountdownViewModel2.running) {
                        // isSuppressed is set before the dialog opens, and only when no countdown
                        // is marked as running.
                        isSuppressed = true
                        SuperProcessDialog.newInstance(hostFragment.childFragmentManager, FinishHandler(hostFragment.viewModel, it))
                    }
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val view = hostFragment.binding.countdownText
        // Integer division drops the remainder: 4999 ms left shows as 4.
        val builder = StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(millisUntilFinished / 1000)
        TimingLogger.setDecodedText(byteArrayOf(), byteArrayOf(), builder, view)
    }
}
