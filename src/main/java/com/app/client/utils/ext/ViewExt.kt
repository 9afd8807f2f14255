package com.app.client.utils.ext

import android.view.View
import unnamed.DeviceInfoHelper

/** A click listener that ignores repeated taps in quick succession. */
fun View.onSingleClick(listener: () -> Unit) = DeviceInfoHelper.setSingleClickListener(this, listener)
