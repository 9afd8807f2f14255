package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;
import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for CameraX (androidx.camera.camera2.internal.Camera2CameraControlImpl): only the members the app's camera callbacks use. */
public class Camera2CameraControlImpl {
    public static final String TAG_SESSION_UPDATE_ID = "CameraControlSessionUpdateId";
    public Executor mExecutor = Runnable::run;
    private final List<CaptureResultListener> listeners = new ArrayList<>();

    public interface CaptureResultListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }

    public static boolean isSessionUpdated(TotalCaptureResult result, long sessionUpdateId) {
        Object tag = result.getRequest().getTag();
        if (tag instanceof TagBundle) {
            Object id = ((TagBundle) tag).getTag(TAG_SESSION_UPDATE_ID);
            return id instanceof Long && (Long) id >= sessionUpdateId;
        }
        return false;
    }

    /**
     * Listeners are only stored in this stub and nothing calls them back, whereas CameraX passes
     * each capture result to every listener.
     */
    public void addCaptureResultListener(CaptureResultListener listener) {
        listeners.add(listener);
    }

    public void 蛑哨馾蜣拨嗫莰檊(CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }
}
