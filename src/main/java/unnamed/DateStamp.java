package unnamed;

import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;

/** The statistics' stored day (written once by ActivityLifecycleTracker2, compared by AnalyticsTracker2). */
public class DateStamp {
    public final SharePrefenceUtils prefs = new SharePrefenceUtils(AppInitializer.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public String getStoredDate() {
        return prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getLastDate() {
        return getStoredDate();
    }
}
