/*
 * Receives reward callbacks from the ad listener interface, logs the reward map and forwards it to
 * the holder's scene listeners inside an integer-keyed SparseArray.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.comm.listeners.ADRewardListener;

import java.util.Map;

public class RewardListener implements ADRewardListener {

    public final RewardCallbackHolder holder;

    public RewardListener(RewardCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReward(Map<String, Object> map) {
        TimingLogger.logConcatAny("onReward map = ", map);
        // Nothing is built or sent while no scene listener is set.
        if (this.holder.sceneListeners != null) {
            SparseArray<Object> extra = new SparseArray<>();
            TimingLogger.putTwoSparseClass(60007, extra, -99999987, -99999985, Void.class);
            extra.put(50010, map);
            this.holder.sceneListeners.apply(extra);
        }
    }
}
