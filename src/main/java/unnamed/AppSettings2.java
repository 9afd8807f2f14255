package unnamed;

import android.content.SharedPreferences;

/** The analytics settings' preferences (read under both names). */
public class AppSettings2 {
    public final SharedPreferences prefs;
    public final SharedPreferences sceneListeners;

    public AppSettings2(SharedPreferences prefs) {
        this.prefs = prefs;
        this.sceneListeners = prefs;
    }
}
