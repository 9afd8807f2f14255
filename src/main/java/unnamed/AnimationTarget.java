package unnamed;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

/** A Lottie load: once its result is set, ResultDispatcher hands it to the success or failure listeners. */
public class AnimationTarget {
    /** Listeners of a loaded value. */
    public final Set<LottieListener> enabledFlag = new LinkedHashSet<>(1);
    public final Set<LottieListener> failureListeners = new LinkedHashSet<>(1);
    public volatile LottieResult sceneListeners;
}
