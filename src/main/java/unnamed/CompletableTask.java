package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A step that ends by completing (or failing) the given completer; startTime is when the first try began. */
public interface CompletableTask {
    void run(CallbackToFutureAdapter.Completer completer, long startTime);
}
