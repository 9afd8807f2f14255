/*
 * One process-wide holder of the "wifi_management" file with a single editor, made at creation and
 * shared by every caller; writes through it take effect only after the caller applies or commits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The Wi-Fi tools' preferences file and its editor. */
public class PreferencesHelper {
    private static PreferencesHelper instance;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences("wifi_management", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Synchronized so two threads can't both create it; the application context avoids holding an
     * activity for the process's life.
     */
    public static synchronized PreferencesHelper instance(Context context) {
        if (instance == null) {
            instance = new PreferencesHelper(context.getApplicationContext());
        }
        return instance;
    }
}
