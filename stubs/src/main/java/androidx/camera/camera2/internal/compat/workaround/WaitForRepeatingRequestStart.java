package androidx.camera.camera2.internal.compat.workaround;

import android.hardware.camera2.CameraDevice;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import unnamed.ListenableFuture;
import java.util.List;

/** Stand-in for CameraX (androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart): only the members the app's camera callbacks use. */
public class WaitForRepeatingRequestStart {
    public CallbackToFutureAdapter.Completer<Void> mStartStreamingCompleter;

    public interface OpenCaptureSession {
        ListenableFuture<Void> run(CameraDevice cameraDevice, SessionConfigurationCompat sessionConfig, List surfaces);
    }
}
