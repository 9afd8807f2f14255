/*
 * Provides the install-settings SharedPreferences through a lazy holder whose create step expects
 * a Context as its first argument, plus a shared initialization flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class InstallSettings {
    public static LazyValue3<SharedPreferences> sharedPrefs = new LazyValue3<SharedPreferences>() {
        @Override
        public SharedPreferences create(Object... params) {
            // Calling create with no arguments, or with a first argument that is not a Context,
            // throws here.
            Context context = (Context)params[0];
            return PreferenceUtils.getSharedPrefs(context, "ug_install_settings_pref", 0);
        }

    };
    public static boolean initialized;
}
