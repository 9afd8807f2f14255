/*
 * Builds a TouchGestureHandler with a null second argument and feeds it one ACTION_DOWN made with
 * MotionEvent.obtain. Through the Robolectric shadow of its scaleDetector, it then checks that the
 * very same event object was passed on.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pinch, drag and fling reader: the touches reach its pinch detector. */
@RunWith(RobolectricTestRunner.class)
public class TouchGestureHandlerTest {

    @Test
    public void aTouchReachesThePinchDetector() {
        TouchGestureHandler handler = new TouchGestureHandler(RuntimeEnvironment.getApplication(), null);
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both now, at position (10, 10), and the final 0 is the
        // meta state.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        handler.onTouchEvent(down);
        // assertSame checks identity, so the handler must forward the event itself, not a copy.
        assertSame(down, shadowOf(handler.scaleDetector).getOnTouchEventMotionEvent());
    }
}
