package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A device-header collector of the analytics SDK: adds its part to the header JSON (true = done). */
public abstract class BaseCollector {
    public final boolean required;
    public final boolean repeat;

    public BaseCollector(boolean required, boolean repeat) {
        this.required = required;
        this.repeat = repeat;
    }

    public abstract String getName();

    public abstract boolean appendOaid(JSONObject obj) throws JSONException;
}
