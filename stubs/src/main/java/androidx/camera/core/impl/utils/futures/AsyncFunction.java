package androidx.camera.core.impl.utils.futures;

import unnamed.ListenableFuture;

/** Stand-in for CameraX (androidx.camera.core.impl.utils.futures.AsyncFunction): only the members the app's camera callbacks use. */
public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
