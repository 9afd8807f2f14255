/*
 * Bridges a config lookup result back to AdSettings. A non-empty result sets the item's
 * enabledFlag to true. A null or empty result leaves the flag as it was instead of clearing it,
 * and onSceneResponse is called in both cases.
 */
package unnamed;

import android.text.TextUtils;

public final class ResponseListener implements ConfigManager.ResultCallback {
    public final AdSettings listener;
    public final BaseItem item;

    public ResponseListener(AdSettings listener, BaseItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onResult(String config) {
        long startMs = System.currentTimeMillis();
        if (!TextUtils.isEmpty(config)) {
            this.item.enabledFlag = true;
        }
        // listener is the AdSettings that asked
        AdSettings.onSceneResponse(this.listener, this.item);
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377847L) {
            TimingLogger.record(elapsed, "", System.out);
        }
    }
}
