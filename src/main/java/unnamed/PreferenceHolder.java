/*
 * Holds a preference store, opened on the application under a decoded name, and a sync time that
 * starts at 0.
 */
package unnamed;

import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;

public class PreferenceHolder {
    public final SharePrefenceUtils prefs = new SharePrefenceUtils(AppInitializer.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    public long lastSyncTime = 0;
}
