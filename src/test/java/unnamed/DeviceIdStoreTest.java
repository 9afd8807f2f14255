package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** DeviceIdStore2's rule: a valid given id wins and is stored, else the stored one, else the fallback; a chained store takes its parent's. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdStoreTest {
    static class MapStore extends DeviceIdStore2 {
        final Map<String, Object> values = new HashMap<>();

        @Override public void putStringArray(String key, String[] value) { values.put(key, value); }
        @Override public void putString(String key, String value) { values.put(key, value); }
        @Override public void remove(String key) { values.remove(key); }
        @Override public String[] getStringArray(String key) { return (String[]) values.get(key); }
        @Override public String getString(String key) { return (String) values.get(key); }
    }

    @Test
    public void givenThenStoredThenFallback() {
        MapStore store = new MapStore();
        assertEquals("fb", store.getDeviceId(null, "fb"));
        assertEquals("fb", store.getString("device_id"));
        assertEquals("fb", store.getDeviceId("", "other"));
        assertEquals("new", store.getDeviceId("new", "x"));
        assertEquals("new", store.getString("device_id"));
        assertEquals("u-1", store.resolve(null, "u-1", new UdidManager(store)));
        assertEquals("u-1", store.getString("udid"));
    }

    @Test
    public void chainedStoreTakesItsParentsId() {
        MapStore parent = new MapStore();
        parent.putString("device_id", "p-id");
        MapStore child = new MapStore();
        child.parent = parent;
        assertEquals("p-id", child.getDeviceId(null, "fb"));
        assertEquals("p-id", child.getString("device_id"));
    }
}
