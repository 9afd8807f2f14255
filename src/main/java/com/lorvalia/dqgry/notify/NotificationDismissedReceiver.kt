/*
 * Handles broadcasts whose action equals ACTION by reading the id and payload extras and reporting
 * them through ReminderManager.reportEvent. All action and extra keys come from StringDecoder2.de
 * when the companion object initializes.
 */
package com.lorvalia.dqgry.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.ReminderManager
import unnamed.StringDecoder2

class NotificationDismissedReceiver:BroadcastReceiver() {
    companion object {
        @JvmField
        val ACTION: String = StringDecoder2.de(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_ID: String = StringDecoder2.de(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_TYPE: String = StringDecoder2.de(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_PAYLOAD: String = StringDecoder2.de(byteArrayOf(), byteArrayOf())
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Hands the intent to the Sensors Analytics push auto-track helper before the action
        // check, so every received broadcast reaches it.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent?.action != null && intent.action == ACTION) {
            // Missing id or payload extras become empty strings, so reportEvent never receives
            // null for them.
            val id = intent.getStringExtra(EXTRA_ID) ?: ""
            intent.getIntExtra(EXTRA_TYPE, -1)
            val payload = intent.getStringExtra(EXTRA_PAYLOAD) ?: ""
            StringDecoder2.de(byteArrayOf(), byteArrayOf())
            StringDecoder2.de(byteArrayOf(), byteArrayOf())
            StringDecoder2.de(byteArrayOf(), byteArrayOf())
            ReminderManager.reportEvent(StringDecoder2.de(byteArrayOf(), byteArrayOf()), id, StringDecoder2.de(byteArrayOf(), byteArrayOf()), payload)
        }
    }
}
