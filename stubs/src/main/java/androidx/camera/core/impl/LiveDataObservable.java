package androidx.camera.core.impl;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX (androidx.camera.core.impl.LiveDataObservable): only the members the app's camera callbacks use. */
public class LiveDataObservable<T> {
    public static final class LiveDataObserverAdapter<T> {
        public final AtomicBoolean mActive = new AtomicBoolean(true);
        public final Observable.Observer<T> mObserver;

        /**
         * No executor here; CameraX's adapter takes one and notifies mObserver on it.
         */
        public LiveDataObserverAdapter(Observable.Observer<T> observer) {
            mObserver = observer;
        }
    }

    public abstract static class Result<T> {
        public abstract boolean completedSuccessfully();

        public abstract T getValue();

        public abstract Throwable getError();
    }
}
