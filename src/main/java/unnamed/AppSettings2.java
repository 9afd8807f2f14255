package unnamed;

import android.content.SharedPreferences;

/** The analytics settings' preferences (read under both names). */
public class AppSettings2 {
    public final SharedPreferences prefs;
    public final SharedPreferences sceneListeners;
    public final SharedPreferences preferences;
    /** The analytics init config (set by the owner). */
    public AppLogStatsConfig config;

    public AppSettings2(SharedPreferences prefs) {
        this.prefs = prefs;
        this.sceneListeners = prefs;
        this.preferences = prefs;
    }
}
