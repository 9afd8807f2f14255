/*
 * Base activity for view-bound screens. On creation it records usage, bumps a persisted counter
 * and reports an event. It then wires optional exit and finish views, supplied by subclasses, to
 * their click listeners. Back presses are swallowed, so leaving goes through those views instead.
 */
package com.renvitro.asdef

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.velvitra.pemgn.base.activity.AbstractActivity

import unnamed.ActivityExitClickListener
import unnamed.CacheStore
import unnamed.EventReporter5
import unnamed.FinishOnClickListener
import unnamed.StringDecoder
import unnamed.recordUsage

abstract class BaseWkActivity<VB : ViewBinding> : AbstractActivity<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recordUsage(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Reads the count with a default of 0 and stores it plus one: an absent key gives 1, a
        // stored 3 gives 4.
        CacheStore.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            CacheStore.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) + 1
        )
        EventReporter5.reportEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "",
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Safe calls skip the wiring when a subclass returns null for either view.
        exitButton()?.setOnClickListener(ActivityExitClickListener(this))
        finishButton()?.setOnClickListener(FinishOnClickListener(this))
    }

    override fun onBackPressed() {

    }

    abstract fun exitButton(): View?

    abstract fun finishButton(): View?

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }
}
