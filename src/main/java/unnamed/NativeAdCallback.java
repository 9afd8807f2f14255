package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

/** A GroMore GDT native ad: its listeners' bridge and its click handling (NativeAdListener forwards to them). */
public abstract class NativeAdCallback {
    public Function<SparseArray<Object>, Object> sceneListeners;

    public abstract void onClick();
}
