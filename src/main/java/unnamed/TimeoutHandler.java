package unnamed;

import android.os.Handler;

/**
 * Waits for an id SDK's answer (OaidHelper: the MSA OAID, or the Shuzilm open ids that DeviceIdTask asks for, the HMS
 * one too when the manufacturer matches) and tells its callback once, unless its timeout task, posted on
 * {@link #handler}, answered first.
 */
public class TimeoutHandler {
    public interface Callback {
        void onResult(int retCode);
    }

    public Callback callback;
    public Handler handler;
    public Runnable timeoutTask;
    public String anmsId;
    public String hmsAnmsId;
    public boolean manufacturerMatched;
    public int answers;

    public TimeoutHandler(Callback callback) {
        this.callback = callback;
    }

    public static void setAnmsId(TimeoutHandler owner, String id) {
        owner.anmsId = id;
    }

    public static void setHmsAnmsId(TimeoutHandler owner, String id) {
        owner.hmsAnmsId = id;
    }

    public static void setManufacturerMatched(TimeoutHandler owner, boolean matched) {
        owner.manufacturerMatched = matched;
    }

    /** One id has come; when all asked for are in, the timeout is cancelled and the callback hears 200 (once). */
    public static synchronized void notifyReady(TimeoutHandler owner) {
        owner.answers++;
        if (owner.answers < (owner.manufacturerMatched ? 2 : 1) || owner.callback == null) {
            return;
        }
        if (owner.handler != null) {
            owner.handler.removeCallbacks(owner.timeoutTask);
            owner.timeoutTask = null;
            owner.handler = null;
        }
        Callback callback = owner.callback;
        owner.callback = null;
        callback.onResult(200);
    }
}
