/*
 * On each settings update, passes the current VOD settings' cache key and pending tasks to
 * NetworkSettingsApplier, then may switch VideoEngine on or off.
 */
package unnamed;

import android.content.Context;

public class SettingsUpdater implements SettingsListener {
    public Context context;

    public SettingsUpdater(Context context) {
        this.context = context;
    }

    @Override
    public void onSettingsUpdated() {
        DebugLog.logDebug("SettingsListener", "onUpdated");
        NetworkSettingsApplier.applyCacheKey(VodSettingsManager.getInstance(context).vodSettings.cacheKey);

        NetworkSettingsApplier.applyPendingTasks(VodSettingsManager.getInstance(context).vodSettings.pendingTasks);

        // A negative flag leaves VideoEngine.enabled unchanged; 1 enables it and any other
        // non-negative value disables it.
        int engine = VodSettingsManager.getInstance(context).vodSettings.engineFlag;
        if (engine >= 0) {
            VideoEngine.enabled = engine == 1;
        }
    }
}
