package unnamed

import android.os.CountDownTimer

import com.caltetia.G2ProcessProvider

class ProviderCountdownTimer(
    val provider: G2ProcessProvider
) : CountDownTimer(10_000, 1_000) {
    override fun onTick(millisUntilFinished: Long) {
        // Rounds up to whole seconds
        provider.countdownSeconds = ((millisUntilFinished + 999) / 1000).toInt()
        provider.updateCountdownText()
    }

    override fun onFinish() {
        provider.countdownSeconds = 0
        provider.updateCountdownText()

        if (provider.loadOffset >= provider.keywordItems.size) {
            trackEvent(
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            )

            provider.startSearch("")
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
