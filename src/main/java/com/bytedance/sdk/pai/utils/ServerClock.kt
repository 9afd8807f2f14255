/*
 * Estimates the current server time from the sample with the smallest reported delay, then
 * advances it by the monotonic elapsed-realtime clock.
 */
package com.bytedance.sdk.pai.utils

import android.os.SystemClock
import unnamed.TimingLogger

object ServerClock {
    private var serverTimeMillis: Long? = null
    private var syncElapsedMillis: Long? = null
    private var bestDelay: Long = Long.MAX_VALUE

    fun updateServerTime(delay: Long, time: Long) {
        // Keeps only lower-delay samples: after delay 50, a later delay of 80 is ignored.
        if (delay < bestDelay) {
            serverTimeMillis = time
            syncElapsedMillis = SystemClock.elapsedRealtime()
            bestDelay = delay
            Logger.log(TimingLogger.newBuilder("update server time ").append(serverTimeMillis).toString())
        }
    }

    fun now(): Long {
        val base = serverTimeMillis
        val startTime = syncElapsedMillis
        return if (base != null && startTime != null) {
            val elapsed = SystemClock.elapsedRealtime() - startTime
            base + elapsed
        } else {
            // Until any sample arrives, it falls back to device wall time.
            System.currentTimeMillis()
        }
    }
}
