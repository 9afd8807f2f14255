/*
 * Keeps a JSONObject as a string in shared preferences under a decoded key: getConfig reads and
 * parses it, and saveConfig writes it. Each call logs its elapsed time when that time passes a
 * fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigStore2 {

    public final SharePrefenceUtils prefs = new SharePrefenceUtils(AppInitializer.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public JSONObject getConfig() {
        long time = System.currentTimeMillis();
        String config = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject result;

        // A missing or empty stored value yields a new empty object, while text that fails to
        // parse yields null, so callers must handle both.
        if (TextUtils.isEmpty(config)) {
            result = new JSONObject();
        } else {
            try {
                result = new JSONObject(config);
            } catch (JSONException e) {
                e.printStackTrace();
                result = null;
            }
        }

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765441377928L) {
            TimingLogger.log(costTime, "", System.out);
        }

        return result;
    }

    public void saveConfig(JSONObject config) {
        long time = System.currentTimeMillis();
        // config must be non-null, because toString is called on it.
        prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.toString());
        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765441377928L) {
            TimingLogger.log(costTime, "", System.out);
        }

    }
}
