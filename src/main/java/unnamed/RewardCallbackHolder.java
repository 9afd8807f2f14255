package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

/** A GroMore GDT reward ad's listeners' bridge (RewardListener sends the reward through it). */
public class RewardCallbackHolder {
    public Function<SparseArray<Object>, Object> sceneListeners;
}
