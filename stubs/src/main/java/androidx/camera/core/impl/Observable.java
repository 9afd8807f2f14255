package androidx.camera.core.impl;

/** Stand-in for CameraX (androidx.camera.core.impl.Observable): only the members the app's camera callbacks use. */
public interface Observable<T> {
    interface Observer<T> {
        void onNewData(T value);

        void onError(Throwable t);
    }
}
