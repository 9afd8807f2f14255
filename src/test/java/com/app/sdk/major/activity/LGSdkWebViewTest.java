/*
 * Inflates the sign-in page layout and checks that its web view exists and that a user-id change
 * posted on the default EventBus makes none of the receiving subscribers throw. The posting and
 * collecting are shared with LGSdkWebActivityTest through FailedHandlers.
 */
package com.app.sdk.major.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtil2;

/** The web page view of the sign-in page (layout rrpc): it takes the app's events once inflated. */
@RunWith(RobolectricTestRunner.class)
public class LGSdkWebViewTest {

    @Test
    public void userIdChangeAfterSetUpIsHandled() {
        // The rrpc layout's root is cast straight to LGSdkWebView, so that layout must have this
        // view as its root or the test fails with a ClassCastException before any event is posted.
        LGSdkWebView view = (LGSdkWebView) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.rrpc, null);
        List<Throwable> causes;
        try {
            causes = LGSdkWebActivityTest.FailedHandlers.ofUserIdChange();
        } finally {
            // Runs even when posting throws, so the inflated view is always passed to
            // DisplayUtil2.unregister before the assertions.
            DisplayUtil2.unregister(view);
        }

        assertTrue(view.webView != null);
        // An empty list means no subscriber threw while handling the event, since EventBus reports
        // each failure as a SubscriberExceptionEvent.
        assertEquals(new ArrayList<Throwable>(), causes);
    }
}
