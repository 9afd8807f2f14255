package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

/** Stand-in for CameraX (androidx.camera.core.impl.utils.executor.CameraXExecutors): only the members the app's camera callbacks use. */
public final class CameraXExecutors {
    private CameraXExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
