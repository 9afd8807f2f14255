package unnamed;

import android.view.ViewGroup;

/**
 * An ad loader whose load runs on another thread (ResultCallable6) and whose ad view is measured once it is laid
 * out in the activity's content (ViewMeasureRunnable; only while the loader has scene callbacks).
 */
public abstract class AdLoader5 {
    public Object sceneCallbacks;

    public abstract Object load();

    public abstract void measure(ViewGroup viewGroup);
}
