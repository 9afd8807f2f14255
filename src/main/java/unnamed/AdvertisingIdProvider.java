/*
 * Gets the advertising id once and caches it in a volatile static, using double-checked locking so
 * only one thread does the lookup. The id is read from Google Play services; if that fails or
 * gives an empty id, the value saved under "google_aid" is used instead. A newly read id that
 * differs from the saved one is written back.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdProvider {
    public static volatile String advertisingId;

    public static String getAdvertisingId(Context context, AppSettings2 appSettings) {
        // The unlocked check skips the lock once an id is cached; the locked check keeps two
        // threads from both querying. If both sources are empty, the cache stays empty and the
        // next call tries again.
        if (TextUtils.isEmpty(advertisingId)) {
            synchronized (AdvertisingIdProvider.class) {
                if (TextUtils.isEmpty(advertisingId)) {
                    String adId = null;

                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        if (adInfo != null) {
                            adId = adInfo.getId();
                        }
                    } catch (Throwable e) {
                        // Missing-library errors are dropped silently and other errors are only
                        // printed, so the fallback below still runs.
                        if (!(e instanceof ClassNotFoundException) && !(e instanceof NoClassDefFoundError)) {
                            e.printStackTrace();
                        }
                    }

                    // Fall back to the stored id, or store a newly read one
                    if (TextUtils.isEmpty(adId)) {
                        adId = appSettings.sceneListeners.getString("google_aid", null);
                    } else if (!TextUtils.equals(appSettings.sceneListeners.getString("google_aid", null), adId) && !TextUtils.isEmpty(adId)) {
                        appSettings.sceneListeners.edit().putString("google_aid", adId).apply();
                    }

                    advertisingId = adId;
                }
            }
        }

        return advertisingId;
    }
}
