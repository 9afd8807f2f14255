/*
 * Publishes the Completer that CallbackToFutureAdapter hands over into a shared AtomicReference,
 * so whoever holds that reference can complete the future later.
 */
package unnamed;

import androidx.camera.core.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver2 implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference atomicReference = this.completerRef;
        int i = VideoCapture.ERROR_UNKNOWN;
        atomicReference.set(completer);
        // CallbackToFutureAdapter uses this returned string only as the future's debug tag.
        return "startRecording";
    }

    public CompleterResolver2(AtomicReference atomicReference) {
        this.completerRef = atomicReference;
    }
}
