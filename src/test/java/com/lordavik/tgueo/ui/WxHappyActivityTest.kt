package com.lordavik.tgueo.ui

import android.content.Intent
import com.lordavik.tgueo.ui.change.WxcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HappyAdListener

/**
 * The page's ad ends (here it fails at once: no ad config), so the page routes by the time of day to the change
 * page for result 131; that happens once per intent, whatever ad events follow.
 */
@RunWith(RobolectricTestRunner::class)
class WxHappyActivityTest {
    @Test
    fun adEndRoutesOncePerIntent() {
        val controller = Robolectric.buildActivity(WxHappyActivity::class.java).setup()
        val page = controller.get()
        shadowOf(page).nextStartedActivityForResult

        controller.newIntent(Intent())
        val started = shadowOf(page).nextStartedActivityForResult
        // both day-part sources are hidden strings (empty here), which equal the change page's source
        assertEquals(WxcActivity::class.java.name, started.intent.component!!.className)
        assertEquals(131, started.requestCode)

        HappyAdListener(page).onAdClosed()
        assertNull(shadowOf(page).nextStartedActivityForResult)
    }
}
