/*
 * Gives CallbackToFutureAdapter a resolver that stores the future's completer in the given
 * WaitForRepeatingRequestStart, so the future stays pending until that completer is used.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class WaitForRepeatingRequestStartResolver implements CallbackToFutureAdapter.Resolver {
    public final WaitForRepeatingRequestStart start;


    public WaitForRepeatingRequestStartResolver(WaitForRepeatingRequestStart start) {
        this.start = start;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        WaitForRepeatingRequestStart requestStart = start;
        requestStart.mStartStreamingCompleter = completer;
        // The returned string serves only as a label in the future's toString.
        return "WaitForRepeatingRequestStart["
                + requestStart
                + ']';
    }
}
