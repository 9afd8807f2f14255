/*
 * Supplies a per-install ID through a ParamFetcher: the first call stores a random UUID under the
 * "cdid" key of the given SharedPreferences, and later calls return the stored value.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public final class CustomDeviceIdProvider {

    public static ParamFetcher<String> deviceIdFetcher = new ParamFetcher<String>() {
        @Override
        public String fetch(Object[] objects) {
            // objects[0] must be a SharedPreferences; an empty array or another type throws.
            SharedPreferences cp = (SharedPreferences) objects[0];
            String cdid = cp.getString("cdid", "");
            if (TextUtils.isEmpty(cdid)) {
                cdid = UUID.randomUUID().toString();
                cp.edit().putString("cdid", cdid).apply();
            }
            return cdid;
        }
    };

}
