package unnamed;

import android.text.TextUtils;

public final class ResponseListener implements ConfigManager.ResultCallback {
    public final AdSettings$3 listener;
    public final BaseItem item;

    public ResponseListener(AdSettings$3 listener, BaseItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onResult(String config) {
        long startMs = System.currentTimeMillis();
        if (!TextUtils.isEmpty(config)) {
            this.item.enabledFlag = true;
        }
        // this$0 is the AdSettings instance that owns the listener
        AdSettings.saveConfig(this.listener.this$0, this.item);
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1765441377847L) {
            TimingLogger.record(elapsed, "", System.out);
        }
    }
}
