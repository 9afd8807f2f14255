/*
 * Saves the completer handed over by a CallbackToFutureAdapter future into a shared
 * AtomicReference, so other code can complete that future later, and returns the tag with
 * "-status" added as the future's label, e.g. "open" gives "open-status".
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference mCompleterRef;
    public final String mTag;

    public CompleterResolver(AtomicReference completerRef, String tag) {
        this.mCompleterRef = completerRef;
        this.mTag = tag;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.mCompleterRef.set(completer);
        return this.mTag + "-status";
    }
}
