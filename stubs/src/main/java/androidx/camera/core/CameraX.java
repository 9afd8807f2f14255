package androidx.camera.core;

import android.content.Context;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import unnamed.ListenableFuture;

/** Stand-in for CameraX (androidx.camera.core.CameraX): only the members the app's camera callbacks use. */
public class CameraX {
    public ListenableFuture getInitializeFuture() {
        return null;
    }

    public void initInternal(Context context, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }
}
