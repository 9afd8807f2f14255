/*
 * Passes events from the native ad SDK to a NativeAdCallback. An exposure builds tracking data and
 * gives it to the callback's sceneListeners, a click calls onClick, and errors and status changes
 * are ignored.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public class NativeAdListener implements NativeADEventListener {
    public final NativeAdCallback callback;

    public NativeAdListener(NativeAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onADExposed() {
        DebugTrace.log("onADExposed");
        NativeAdCallback cb = this.callback;
        // If sceneListeners is null, an exposure is only logged.
        if (cb.sceneListeners != null) {
            SparseArray<Object> trackData = new SparseArray<>();
            // trackData is filled by putTwoSparseClass with these fixed arguments before it is
            // applied.
            TimingLogger.putTwoSparseClass(60009, trackData, -99999987, -99999985, Void.class);
            cb.sceneListeners.apply(trackData);
        }
    }

    @Override
    public void onADClicked() {
        DebugTrace.log("onADClicked");
        this.callback.onClick();
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADStatusChanged() {
    }
}
