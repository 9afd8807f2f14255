/*
 * Checks the per-index entries of KeyedStore and the typed reads of SettingsStore2 over
 * CacheStore, by writing values directly and reading them back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The key-value settings every screen reads: per-index entries and typed reads with defaults. */
@RunWith(RobolectricTestRunner.class)
public class KeyedStoreTest {

    @Test
    public void entryCountsAsStoredOnlyWhenNonZero() {
        // An entry counts as stored only while its value is non-zero. Writing 0 to index 3 clears
        // it, and index 4 is untouched by writes to 3.
        KeyedStore store = new KeyedStore();
        assertFalse(store.isStored(3));
        store.writeEntry(1234L, 3);
        assertTrue(store.isStored(3));
        assertFalse(store.isStored(4));
        store.writeEntry(0L, 3);
        assertFalse(store.isStored(3));
    }

    @Test
    public void settingsReadBackWhatWasWrittenAndDefaultOtherwise() {
        // With nothing written, the int setting must read 0.
        assertEquals(0, SettingsStore2.INSTANCE.readIntSetting());
        CacheStore.putInt(SettingsStore2.INSTANCE.getIntKey(), 7);
        // Writes through the underlying kv with a suffixed key, so the read checks that getLong
        // finds a value encoded directly.
        CacheStore.kv.encode(SettingsStore2.INSTANCE.getLongKey() + "x", 9L);
        assertEquals(7, SettingsStore2.INSTANCE.readIntSetting());
        assertEquals(9L, CacheStore.getLong(SettingsStore2.INSTANCE.getLongKey() + "x"));
    }
}
