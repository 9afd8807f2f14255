/*
 * Counts down ten seconds in one-second ticks, writing the remaining whole seconds to the provider
 * and refreshing its text. At the end it zeroes the count, records an event, and either shows an
 * ad or the exit dialog, depending on currentLoaded.
 */
package unnamed

import android.os.CountDownTimer

import com.caltetia.G2ProcessProvider

class ProviderCountdownTimer(
    val provider: G2ProcessProvider
) : CountDownTimer(10_000, 1_000) {
    override fun onTick(millisUntilFinished: Long) {
        // Rounds up to whole seconds
        provider.countdownDuration = ((millisUntilFinished + 999) / 1000).toInt()
        provider.updateCountdownText()
    }

    override fun onFinish() {
        provider.countdownDuration = 0
        provider.updateCountdownText()

        // With an empty keywordList, any non-negative currentLoaded takes the ad path.
        if (provider.currentLoaded >= provider.keywordList.size) {
            trackEvent(
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            )

            provider.showAdAndNavigate("")
        } else {
            trackEvent(
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            )
            provider.showExitDialog()
        }
    }
}
