package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

/** A GroMore GDT native ad: its listeners' bridge and its click handling (NativeAdListener2 forwards to them). */
public abstract class NativeAdHolder {
    public Function<SparseArray<Object>, Object> sceneListeners;

    public abstract void handleClick();
}
