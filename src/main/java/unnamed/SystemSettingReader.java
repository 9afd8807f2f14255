/*
 * Reads one string from Settings.System through the context's content resolver; any exception is
 * swallowed, so callers get null both for an absent key and a failed read.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public class SystemSettingReader {

    public SettingsCallback callback;
    public Context context;

    public SystemSettingReader(Context context, SettingsCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final String readSetting(String key) {
        String value = null;
        try {
            value = Settings.System.getString(
                    context.getContentResolver(),
                    key);
        } catch (Exception ignored) {
        }
        return value;
    }
}
