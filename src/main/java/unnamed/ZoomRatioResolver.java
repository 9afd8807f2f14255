/*
 * Bridges a zoom change into a future: when the adapter attaches its completer, the stored zoom
 * state and that completer are passed to the zoom control.
 */
package unnamed;

import androidx.camera.camera2.internal.ZoomControl;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Resolver that hands a zoom state and its completer to the zoom control. */
public final class ZoomRatioResolver implements CallbackToFutureAdapter.Resolver {

    public final ZoomControl control;
    public final ZoomState state;

    public ZoomRatioResolver(ZoomControl zoomControl, ZoomState zoomState) {
        this.control = zoomControl;
        this.state = zoomState;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        control.詄鹇聃挆(this.state, completer);
        // CallbackToFutureAdapter uses this returned string as a debug label for the future.
        return "setZoomRatio";
    }
}
