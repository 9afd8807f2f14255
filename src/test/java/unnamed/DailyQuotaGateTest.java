package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launch's daily quota: the configured URL is copied at each launch until today's count reaches the limit. */
@RunWith(RobolectricTestRunner.class)
public class DailyQuotaGateTest {
    @Test
    public void urlIsCopiedUntilTodaysQuotaIsReached() {
        Application app = RuntimeEnvironment.getApplication();
        // the clipboard's service name is a hidden string: "" with the stand-in decoder
        DailyQuotaGate.application = new Application() {
            {
                attachBaseContext(app);
            }

            @Override
            public Object getSystemService(String name) {
                return app.getSystemService(name.isEmpty() ? Context.CLIPBOARD_SERVICE : name);
            }
        };
        DailyQuotaGate.kvStore.putInt(DailyQuotaGate.dailyKey, 2);
        DailyQuotaGate.kvStore.putString(DailyQuotaGate.scriptUrlKey, "https://example.org/daily");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder copied = new StringBuilder();
        for (int launch = 0; launch < 3; launch++) {
            clipboard.setPrimaryClip(ClipData.newPlainText("", "-"));
            DailyQuotaGate.instance.checkDailyLimit();
            ShadowLooper.idleMainLooper();
            copied.append(clipboard.getPrimaryClip().getItemAt(0).getText()).append(' ');
        }
        assertEquals("https://example.org/daily https://example.org/daily - ", copied.toString());
        assertEquals(2, DailyQuotaGate.kvStore.decodeInt(DailyQuotaGate.countKey, 0));
    }
}
