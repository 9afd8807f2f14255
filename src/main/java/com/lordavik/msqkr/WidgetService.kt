package com.lordavik.msqkr

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The widgets' background service; it takes no bindings and is stopped by ServiceStopTask. */
class WidgetService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
