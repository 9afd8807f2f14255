/*
 * Wraps the SharedPreferences opened by name and mode from the application context held by
 * AppContextHolder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

@SuppressLint({"ApplySharedPref"})
public final class PrefsCache {
   // Static map of instances keyed by string.
   public static final Map<String, PrefsCache> instances = new HashMap<>();
   public SharedPreferences prefs;

   public PrefsCache(String name, int mode) {
      this.prefs = AppContextHolder.getContext().getSharedPreferences(name, mode);
   }
}
