/*
 * Runnable that delivers one LiveDataObservable result to one observer. If the adapter is still
 * active, a successful result goes to onNewData and a failed one to onError. An inactive adapter
 * drops the result.
 */
package unnamed;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.core.util.Preconditions;

public final class ObserverNotifier implements Runnable {
    public final LiveDataObservable.LiveDataObserverAdapter adapter;
    public final LiveDataObservable.Result result;

    public ObserverNotifier(LiveDataObservable.LiveDataObserverAdapter liveDataObserverAdapter, LiveDataObservable.Result result) {
        this.adapter = liveDataObserverAdapter;
        this.result = result;
    }

    @Override
    public final void run() {
        LiveDataObservable.LiveDataObserverAdapter liveDataObserverAdapter = this.adapter;
        LiveDataObservable.Result result = this.result;
        // mActive is read when the task runs, not when it is created. An observer deactivated
        // after posting receives nothing.
        if (liveDataObserverAdapter.mActive.get()) {
            if (result.completedSuccessfully()) {
                liveDataObserverAdapter.mObserver.onNewData(result.getValue());
            } else {
                // A failed result must carry an error. checkNotNull throws before onError is
                // reached if it does not.
                Preconditions.checkNotNull(result.getError());
                liveDataObserverAdapter.mObserver.onError(result.getError());
            }
        }
    }
}
