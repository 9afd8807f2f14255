/*
 * Checks that ShortcutUpdater follows the CacheStore flag under PlaqueManager.enabledKey. The same
 * two shortcuts and published items are pushed twice, first with the flag true and then with it
 * false. After each onComplete the dynamic shortcut count is read from Robolectric's shortcut
 * manager. The order matters because the second run must clear what the first one published.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Published shortcuts stay while the server's shortcut switches are on, and are removed once they are off. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutRefreshTest {

    /**
     * The compat builder requires both a short label and an intent, so the id doubles as the label
     * to keep the shortcut minimal.
     */
    private static ShortcutInfoCompat shortcut(Context context, String id) {
        return new ShortcutInfoCompat.Builder(context, id).setShortLabel(id)
                .setIntent(new Intent(Intent.ACTION_VIEW).setPackage(context.getPackageName())).build();
    }

    @Test
    public void switchedOffShortcutsAreRemovedAndSwitchedOnOnesPublished() {
        Context context = RuntimeEnvironment.getApplication();
        List<ShortcutInfoCompat> shortcuts = Arrays.asList(shortcut(context, "scan"), shortcut(context, "wifi"));
        List<AdState.ShortcutItem> published = Arrays.asList(new AdState.ShortcutItem("scan"), new AdState.ShortcutItem("wifi"));

        CacheStore.putBoolean(PlaqueManager.enabledKey, true);
        // The third argument is true in both runs, so only the cached flag differs between them.
        new ShortcutUpdater(shortcuts, context, true, published).onComplete();
        assertEquals(2, ShortcutManagerCompat.getDynamicShortcuts(context).size());

        CacheStore.putBoolean(PlaqueManager.enabledKey, false);
        // With the flag false, the same input removes both shortcuts that the first run published.
        new ShortcutUpdater(shortcuts, context, true, published).onComplete();
        assertEquals(0, ShortcutManagerCompat.getDynamicShortcuts(context).size());
    }
}
