package unnamed;

import android.content.SharedPreferences;

/** The analytics SDK's settings for the header collectors: its preferences and whether OAID is collected. */
public class ParamsHolder {
    public final SharedPreferences prefs;
    public volatile boolean oaidEnabled = true;

    public ParamsHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isEnabled() {
        return oaidEnabled;
    }
}
