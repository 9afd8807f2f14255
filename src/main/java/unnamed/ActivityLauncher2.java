/*
 * Runnable singleton whose run only reads the static YuReActivity.instance field into a local.
 */
package unnamed;

import com.zenlenor.nlvqx.YuReActivity;

public final class ActivityLauncher2 implements Runnable {
    public static final ActivityLauncher2 INSTANCE = new ActivityLauncher2();

    @Override
    public final void run() {
        YuReActivity instance = YuReActivity.instance;
    }
}
