/*
 * Shared runnable that vibrates the device for 30 ms through SoundEffectPlayer's vibrator.
 */
package unnamed;

import android.os.Vibrator;

public final class VibrateTask implements Runnable {
    public static final VibrateTask INSTANCE = new VibrateTask();

    @Override
    public final void run() {
        Vibrator vibrator = SoundEffectPlayer.vibrator;
        // Skipped when no vibrator has been set.
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }
    }
}
