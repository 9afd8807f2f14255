/*
 * Shows a long toast on its own Looper thread, with a string resource id taken from the crash
 * handler's extras.
 */
package unnamed;

import android.os.Looper;
import android.widget.Toast;

public class ToastThread extends Thread {
    public final CrashHandler host;

    public ToastThread(CrashHandler crashHandler) {
        this.host = crashHandler;
    }

    @Override
    public void run() {
        Looper.prepare();
        Toast.makeText(host.context, host.extras.getInt(StringCipher.decrypt(new byte[]{}, new byte[]{})), Toast.LENGTH_LONG).show();
        // Blocks here so the queued toast work can run.
        Looper.loop();
    }
}
