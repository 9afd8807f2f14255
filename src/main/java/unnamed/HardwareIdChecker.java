/*
 * Declares a hardware check whose collect step writes nothing into the report config and always
 * reports success.
 */
package unnamed;

import android.annotation.SuppressLint;

import org.json.JSONException;
import org.json.JSONObject;

public class HardwareIdChecker extends BaseHardwareCheck {

    public HardwareIdChecker() {
        super(true, false);
    }

    @SuppressLint("HardwareIds")
    @Override
    public boolean collect(JSONObject reportConf) throws JSONException {
        // Returns true without reading or changing reportConf.
        return true;
    }

}
