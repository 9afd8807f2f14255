/*
 * Runnable that records in shared preferences that installation has started, so the write can be
 * scheduled on another thread.
 */
package unnamed;

import android.content.Context;

public final class InstallFlagWriter implements Runnable {
    public final Context context;

    public InstallFlagWriter(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        InstallSettings.sharedPrefs.get(this.context).edit().putBoolean("_install_started_v2", true).apply();
    }
}
