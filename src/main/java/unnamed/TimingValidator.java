/*
 * Looks for opening and ending keys in a JSON object and reads them as doubles, sending any
 * exception to DebugLog.
 */
package unnamed;

import org.json.JSONObject;

public class TimingValidator {
    public void validateTiming(JSONObject json) {
        if (json == null) {
            return;
        }

        // The lowercase keys take precedence: when either one is present, the capitalized keys are
        // not examined.
        if (json.has("opening") || json.has("ending")) {
            try {
                json.optDouble("opening");
                json.optDouble("ending");
            } catch (Exception e) {
                DebugLog.printStack(e);
            }
            return;
        }

        if (json.has("Ending") || json.has("Opening")) {
            try {
                json.optDouble("Opening");
                json.optDouble("Ending");
            } catch (Exception e) {
                DebugLog.printStack(e);
            }
        }
    }
}
