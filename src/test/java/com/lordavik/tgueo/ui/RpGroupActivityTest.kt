package com.lordavik.tgueo.ui

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.lordavik.tgueo.ui.rp7.RpGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CountDownViewModel
import unnamed.CountdownFragment
import unnamed.RandomNumberFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RpGroupActivityTest {

    /** Six slots are listed; once the 5-minute cool-down is over the page closes with RESULT_OK 2 s after showing. */
    @Test
    fun cooldownOverClosesPageWithOk() {
        val page = Robolectric.buildActivity(RpGroupActivity::class.java).setup().get()
        assertEquals(6, RpGroupActivity.items.size)
        CountDownViewModel.finished = true

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    /** After the countdown dialog hands over (cool-down over), it closes and asks its listener to continue. */
    @Test
    fun countdownDialogContinues() {
        CountDownViewModel.finished = true
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var continued = false
        val dialog = CountdownFragment()
        dialog.listener = object : CountdownFragment.CountdownListener {
            override fun onFinish() {}
            override fun onRefresh() { continued = true }
        }
        dialog.show(host.supportFragmentManager, "countdown")
        // the dialog's refresh loop runs on an IO coroutine and hops to the main thread once a second
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (continued) break
            Thread.sleep(20)
        }
        assertTrue(continued)
        assertFalse(dialog.isAdded)
    }

    /** The seventh number restarts the red packets at the first slot; the number reaches the listener after 3 s. */
    @Test
    fun randomNumberWrapsAfterSixSlots() {
        val page = Robolectric.buildActivity(RpGroupActivity::class.java).setup().get()
        RpGroupActivity.items.forEach { it.isRedPacket = true }
        RpGroupActivity.counter = 6
        val number = showNumber(page)
        assertEquals(listOf(true, false, false, false, false, false), RpGroupActivity.items.map { it.isRedPacket })
        assertEquals(0, RpGroupActivity.counter)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertTrue(number().toInt() in 20..40)
    }

    /** Shows the number dialog on the page; the returned function reads the number its listener got ("" if none). */
    private fun showNumber(page: AppCompatActivity): () -> String {
        var number = ""
        val dialog = RandomNumberFragment()
        dialog.listener = object : RandomNumberFragment.Listener2 {
            override fun onResult(result: String) { number = result }
            override fun onFinished() {}
        }
        dialog.show(page.supportFragmentManager, "number")
        shadowOf(Looper.getMainLooper()).idle()
        return { number }
    }

    /** Sent to the background within its 3 s, the dialog still hands over its number and closes. */
    @Test
    fun randomNumberStillClosesAfterThePageStopped() {
        val page = Robolectric.buildActivity(RpGroupActivity::class.java).setup()
        val number = showNumber(page.get())
        page.pause().stop()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertTrue(number().toInt() in 20..40)
        assertTrue(page.get().supportFragmentManager.fragments.none { it is RandomNumberFragment })
    }

    /** Closed with its page within its 3 s, the dialog hands over nothing afterwards. */
    @Test
    fun randomNumberClosedWithThePageHandsOverNothing() {
        val page = Robolectric.buildActivity(RpGroupActivity::class.java).setup()
        val number = showNumber(page.get())
        page.pause().stop().destroy()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals("", number())
    }
}
