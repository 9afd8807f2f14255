/*
 * Handles a broadcast by reading one string extra from the incoming intent. When that extra
 * contains a decoded marker, it sets a pending-update flag and a timestamp on NotificationHelper2
 * and then restarts its timer.
 */
package com.lordavik.hekez

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.NotificationHelper2
import unnamed.StringDecoder2

class DeleteNBR : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Hands the receiver, context and intent to the analytics helper before any other work.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val action = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val logMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val actualAction = intent.action
        val extraKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // A missing extra falls back to an empty string, so the null result of getStringExtra
        // cannot reach the check below.
        val removeKey = intent.getStringExtra(extraKey) ?: ""
        val notificationAction = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        // Matching extra: flag a pending update, note the time and restart the timer.
        if (removeKey.contains(notificationAction)) {
            NotificationHelper2.hasPendingUpdate = true
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            // Both shared fields are written before startTimer is called.
            NotificationHelper2.lastNotifyTime = System.currentTimeMillis()
            NotificationHelper2.instance.startTimer()
        }
    }
}
