/*
 * Publishes the completer given by CallbackToFutureAdapter through a shared reference, so code
 * outside the resolver can complete the future once attachCompleter has run.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores the completer in the given reference and returns a debug tag.
 */
public final class CancellationResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;
    public final String tag;

    public CancellationResolver(AtomicReference completerRef, String tag) {
        this.completerRef = completerRef;
        this.tag = tag;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        completerRef.set(completer);
        // The returned string only labels the future for debugging.
        return tag + "-cancellation";
    }
}
