/*
 * Starts the held intent through ActivityLauncher only when more than 7000 ms have passed since
 * the time stored in CacheStore under SettingsStore2's key.
 */
package unnamed;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

public final class SlowLaunchRunnable implements Runnable {
    public final Intent intent;

    public SlowLaunchRunnable(Intent intent) {
        this.intent = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intent intent = this.intent;
        Objects.requireNonNull(SettingsStore2.INSTANCE);
        // A missing entry reads as 0, so the gap equals the current epoch time and the launch goes
        // ahead.
        long j = CacheStore.getLong(SettingsStore2.INSTANCE.getLongKey(), 0L);
        if (System.currentTimeMillis() - j > 7000) {
            // Failures in the toast or the launch are swallowed.
            try {
                if (DebugConfig.DEBUG) {
                    ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                ActivityLauncher.start(intent, true);
            } catch (Exception unused) {
            }
        }
    }
}
