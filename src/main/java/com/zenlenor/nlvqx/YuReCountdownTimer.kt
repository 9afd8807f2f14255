/*
 * Counts down from the given duration in one-second steps and passes each remaining millisecond
 * value to the listener; finishing does nothing.
 */
package com.zenlenor.nlvqx

import android.os.CountDownTimer

class YuReCountdownTimer(private val tickListener: (Long) -> Unit,millisInFuture:Long) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        tickListener(millisUntilFinished)
    }

    override fun onFinish() {
    }
}
