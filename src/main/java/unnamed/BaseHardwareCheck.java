package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** One collector of the analytics device header: puts its fields into the header. */
public abstract class BaseHardwareCheck {
    /** Collect again on every header refresh, not only once. */
    public final boolean refresh;
    /** The header stays valid when this collector fails. */
    public final boolean optional;

    public BaseHardwareCheck(boolean refresh, boolean optional) {
        this.refresh = refresh;
        this.optional = optional;
    }

    /** Puts this collector's fields into device; false when it could not. */
    public abstract boolean collect(JSONObject device) throws JSONException;
}
