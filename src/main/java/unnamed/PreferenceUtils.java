package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens a named preferences file (the install settings' store). */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static SharedPreferences getSharedPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
