package com.lordavik.tgueo.ui

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.emulatconcre.anecdo.R
import com.lordavik.tgueo.ui.change.WxcActivity
import com.lordavik.tgueo.ui.ticker.TickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A won amount (RpGroupFinishCoroutine's start) ticks up on the change page, which closes itself 3 s later. */
@RunWith(RobolectricTestRunner::class)
class WxcActivityTest {
    @Test
    fun wonAmountShownThenPageCloses() {
        // the extras' keys are hidden strings; WxcActivity.start puts the type and then the amount under them
        val intent = Intent(RuntimeEnvironment.getApplication(), WxcActivity::class.java).putExtra("", "37")
        val page = Robolectric.buildActivity(WxcActivity::class.java, intent).setup().get()
        assertEquals("37", page.type)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals("37", page.findViewById<TickerView>(R.id.tv_amount).text.toString())
        assertFalse(page.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(page.isFinishing)
    }
}
