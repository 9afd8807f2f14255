/*
 * Starts the answer page, enables its idle timer and advances the paused main looper in fixed
 * steps. It checks the countdown text, that a touch-down dispatched to the activity halts the
 * countdown, and that restarting the timer ends with MainActivity being started. Each interval is
 * virtual looper time, added on top of the previous ones.
 */
package com.caltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.zenlarix.akwer.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityBinding;

/** The keyword answer page: left idle it counts down and goes back to the main screen; a touch stops that. */
@RunWith(RobolectricTestRunner.class)
public class AiProcessProviderTest {

    @Test
    public void idlePageCountsDownToMainScreenAndTouchCancels() {
        AiProcessProvider page = Robolectric.buildActivity(AiProcessProvider.class).setup().get();
        ActivityBinding binding = (ActivityBinding) page.getBinding();
        page.setTimerEnabled(true);
        page.resetIdleTimer();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Ten virtual seconds after the reset, the confirm label reads "3".
        assertEquals("3", binding.tvConfirm.getText().toString());

        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Five more seconds pass, beyond the three left on the label, yet no activity was started,
        // so the touch stopped the countdown.
        assertNull(Shadows.shadowOf(page.getApplication()).getNextStartedActivity());

        page.resetIdleTimer();
        // Fourteen seconds exceeds the 10 plus 3 seen above, enough for a fresh countdown from
        // this reset to run out.
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
