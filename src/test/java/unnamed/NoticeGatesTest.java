package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.app.sdk.major.activity.AppUnusableNoticeActivity;
import com.app.sdk.major.activity.LogoutTipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The start's notice gate (NoticeManager): after the server's notice config says the app is unusable or the account
 * is logged out, the start is stopped (answer true) and the notice page opens; with neither the start goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeGatesTest {

    @Before
    public void reset() {
        NoticeManager.instance = null;
        // the app's start keeps its Application in a static: the one of this test
        AppInitializer.init(RuntimeEnvironment.getApplication());
    }

    /** The notice's preference keys are hidden strings ("" here): one key, so a Long stored by one is read as another's Boolean. */
    private static void clearHiddenPrefs() {
        AppInitializer.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private static Boolean startAnswer(boolean unusable, boolean loggedOut) {
        clearHiddenPrefs();
        NoticeManager manager = NoticeManager.getInstance();
        NewsItem notice = new NewsItem();
        notice.code = 200;
        notice.featured = unusable;
        notice.expanded = loggedOut;
        manager.handleConfig(notice);
        clearHiddenPrefs();
        AtomicReference<Boolean> answer = new AtomicReference<>();
        manager.showNotice(new CompletionListener() {
            @Override
            public void onComplete(boolean result) {
                answer.set(result);
            }

            @Override
            public void onCancel() {
            }
        });
        return answer.get();
    }

    private static String openedPage() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next.getComponent().getClassName();
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return null;
    }

    @Test
    public void unusableAppStopsTheStartAtItsNotice() throws Exception {
        assertEquals(Boolean.TRUE, startAnswer(true, false));
        assertEquals(AppUnusableNoticeActivity.class.getName(), openedPage());
        assertTrue(NoticeManager.getInstance().noticeDisplayed);
    }

    @Test
    public void loggedOutAccountStopsTheStartAtTheLogoutTip() throws Exception {
        assertEquals(Boolean.TRUE, startAnswer(false, true));
        assertEquals(LogoutTipActivity.class.getName(), openedPage());
    }

    @Test
    public void withoutNoticeTheStartGoesOn() throws Exception {
        assertEquals(Boolean.FALSE, startAnswer(false, false));
        assertNull(openedPage());
    }
}
