/*
 * Bridges CallbackToFutureAdapter by handing the completer to the caller through the shared
 * AtomicReference, so the future can be completed later from elsewhere.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver3 implements CallbackToFutureAdapter.Resolver {

    public final AtomicReference completerRef;

    public final String tag;

    public CompleterResolver3(AtomicReference completerRef, String tag) {
        this.completerRef = completerRef;
        this.tag = tag;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference completerRef = this.completerRef;
        String tag = this.tag;
        // The reference is overwritten, so only the most recent completer is kept.
        completerRef.set(completer);
        // The returned string only labels the future for debugging, e.g. tag "cam" gives
        // "cam-Surface".
        return tag + "-Surface";
    }
}
