/*
 * Adapts the SDK's native-ad callbacks to a NativeAdHolder. Exposure builds a SparseArray event
 * for the holder's scene listeners, a click is passed to handleClick, and errors and status
 * changes are ignored.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public class NativeAdListener2 implements NativeADEventListener {

    public final NativeAdHolder owner;

    public NativeAdListener2(NativeAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onADExposed() {
        DebugTrace.log("onADExposed");
        NativeAdHolder owner = this.owner;
        // With no scene listeners set, exposure is only logged.
        if (owner.sceneListeners != null) {
            SparseArray<Object> event = new SparseArray<>();
            TimingLogger.putTwoSparseClass(60009, event, -99999987, -99999985, Void.class);
            owner.sceneListeners.apply(event);
        }
    }

    @Override
    public void onADClicked() {
        DebugTrace.log("onADClicked");
        owner.handleClick();
    }

    @Override
    public void onADError(AdError error) {
        // nothing
    }

    @Override
    public void onADStatusChanged() {
        // nothing
    }
}
