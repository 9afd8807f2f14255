package com.app.sdk.major.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebSettings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringResponseType;

@RunWith(RobolectricTestRunner.class)
public class LGSdkWebActivityTest {

    @Test
    public void showsTheTitleItIsOpenedWith() {
        // The extra keys are hidden strings; with the stand-in decoder they all read "", so title, url and the bar
        // colours share one value: a colour string, since the colour fallback is a hidden string too. (The page load
        // itself can't be reached here: the same value would also have to parse as the extra-params JSON.)
        String title = "#336699";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LGSdkWebActivity.class).putExtra("", title);
        LGSdkWebActivity activity = Robolectric.buildActivity(LGSdkWebActivity.class, intent).create().get();

        assertEquals(title, activity.titleView.getText().toString());
    }

    @Test
    public void pageDoesNotLoadScriptsOverPlainConnectionsIntoSecurePages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LGSdkWebActivity.class).putExtra("", "#336699");
        LGSdkWebActivity activity = Robolectric.buildActivity(LGSdkWebActivity.class, intent).create().get();

        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, activity.webView.getSettings().getMixedContentMode());
    }

    @Test
    public void userIdChangeWhileThePageIsOpenIsHandled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LGSdkWebActivity.class).putExtra("", "#336699");
        LGSdkWebActivity activity = Robolectric.buildActivity(LGSdkWebActivity.class, intent).create().get();
        List<Throwable> causes = FailedHandlers.ofUserIdChange();

        assertTrue(activity.webView != null);
        assertEquals(new ArrayList<Throwable>(), causes);
    }

    /** What the event bus catches from a handler that threw (it keeps the app running and posts this instead). */
    public static class FailedHandlers {
        public final List<Throwable> causes = new ArrayList<>();

        /** Posts a user-id change and answers what the handlers that received it threw. */
        public static List<Throwable> ofUserIdChange() {
            FailedHandlers failed = new FailedHandlers();
            EventBus.getDefault().register(failed);
            try {
                StringResponseType event = new StringResponseType();
                event.data = "user-2";
                EventBus.getDefault().post(event);
            } finally {
                EventBus.getDefault().unregister(failed);
            }
            return failed.causes;
        }

        @Subscribe
        public void onFailed(SubscriberExceptionEvent event) {
            causes.add(event.throwable);
        }
    }
}
