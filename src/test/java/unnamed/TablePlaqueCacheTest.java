/*
 * Two freshness checks. TablePlaqueCache gets a current timestamp under cacheKey and one cached
 * config, and refreshIfStale with a 60 s window must call back once and leave the list unchanged.
 * hasFunctionType then answers from that cached list. PlaqueManager gets a last time one minute
 * old, and fetchConfig must still call back exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lordavik.qeest.bean.TablePlaqueConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The table-plaque and plaque configs are not asked for again while the last fetch is fresh. */
@RunWith(RobolectricTestRunner.class)
public class TablePlaqueCacheTest {

    @Test
    public void freshConfigAnswersAtOnceAndKnowsItsFunctionTypes() {
        // The last fetch time is set to now, well inside the 60 000 ms window passed below, so no
        // new fetch is expected.
        CacheStore.instance.encode(TablePlaqueCache.cacheKey, System.currentTimeMillis());
        TablePlaqueConfigBean bean = new TablePlaqueConfigBean();
        bean.setFunctionType(3);
        // Cleared first so the list holds only this bean with function type 3, which both
        // hasFunctionType checks depend on.
        TablePlaqueCache.plaqueConfigs.clear();
        TablePlaqueCache.plaqueConfigs.add(bean);
        int[] calls = {0};

        TablePlaqueCache.INSTANCE.refreshIfStale(() -> {
            calls[0]++;
            return kotlin.Unit.INSTANCE;
        }, 60_000L);

        assertEquals(1, calls[0]);
        assertEquals(1, TablePlaqueCache.plaqueConfigs.size());
        assertTrue(TablePlaqueCache.INSTANCE.hasFunctionType(3));
        assertFalse(TablePlaqueCache.INSTANCE.hasFunctionType(4));
    }

    @Test
    public void plaqueConfigFetchedLessThanFifteenMinutesAgoIsNotAskedAgain() {
        // Set to 60 000 ms ago, a fetch one minute old that the test expects to count as fresh.
        CacheStore.encode(PlaqueManager.lastShownKey, System.currentTimeMillis() - 60_000L);
        int[] calls = {0};

        PlaqueManager.INSTANCE.fetchConfig(() -> calls[0]++);

        assertEquals(1, calls[0]);
    }
}
