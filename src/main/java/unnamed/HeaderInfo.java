package unnamed;

import org.json.JSONObject;

/** The header of a crash report: app and device fields. */
public class HeaderInfo {
    public final JSONObject headerValue;

    public HeaderInfo(JSONObject headerValue) {
        this.headerValue = headerValue;
    }
}
