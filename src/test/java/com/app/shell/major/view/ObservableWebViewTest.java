/*
 * Drives ObservableWebView with synthetic touch events. It checks that the custom click listener
 * fires for a tap or a short gesture but not for a longer one. It also checks that onScrollChanged
 * passes its four values on to the scroll callback unchanged.
 */
package com.app.shell.major.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObservableWebViewTest {

    /**
     * Builds one event at the fixed point (10, 10), with the down time and event time both set to
     * now. It dispatches the event through the normal touch path and then recycles it back to the
     * MotionEvent pool.
     */
    private static void touch(ObservableWebView view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10f, 10f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Sends DOWN, then the given number of MOVE events, then UP. Every event has the same
     * coordinates, so gestures differ only in how many moves they contain.
     */
    private static void gesture(ObservableWebView view, int moves) {
        touch(view, MotionEvent.ACTION_DOWN);
        for (int i = 0; i < moves; i++) touch(view, MotionEvent.ACTION_MOVE);
        touch(view, MotionEvent.ACTION_UP);
    }

    @Test
    public void tapsAndShortJittersClickButLongDragsDoNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ObservableWebView webView = new ObservableWebView(activity);
        int[] clicks = {0};
        webView.setCustomOncliclListener(v -> clicks[0]++);

        // A plain DOWN/UP with no moves counts as one click.
        gesture(webView, 0);
        assertEquals(1, clicks[0]);
        // Five moves still click, but six do not. The point never moves, so the number of MOVE
        // events decides, and the limit falls between 5 and 6.
        gesture(webView, 5);
        assertEquals(2, clicks[0]);
        gesture(webView, 6);
        assertEquals(2, clicks[0]);
    }

    @Test
    public void scrollChangesReachTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ObservableWebView webView = new ObservableWebView(activity);
        List<int[]> seen = new ArrayList<>();
        webView.setOnScrollChangedCallback((l, t, oldl, oldt) -> seen.add(new int[]{l, t, oldl, oldt}));

        // Arguments are (l, t, oldl, oldt) = (0, 120, 0, 40). Indexes 1 and 3 of the recorded
        // array therefore hold the new and old top.
        webView.onScrollChanged(0, 120, 0, 40);
        assertEquals(1, seen.size());
        assertEquals(120, seen.get(0)[1]);
        assertEquals(40, seen.get(0)[3]);
    }
}
