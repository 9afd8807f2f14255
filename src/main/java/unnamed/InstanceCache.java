/*
 * Static registry of SdkClient instances keyed by id, from which removeInstance drops an entry.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Hashtable;

public class InstanceCache {

    /**
     * Hashtable methods are synchronized, and the map is shared by every caller through the static
     * field.
     */
    public static Hashtable<String, SdkClient> instances = new Hashtable<>();

    public InstanceCache(Context context) {
    }

    public static void removeInstance(String instanceId) {
        // Hashtable rejects null keys, so this check also keeps a null id from throwing.
        if (TextUtils.isEmpty(instanceId)) {
            return;
        }
        instances.remove(instanceId);
    }
}
