/*
 * Delivers the stored LottieResult of an AnimationTarget to its listeners. A non-null value goes
 * to every listener in enabledFlag. Otherwise the exception goes to failureListeners, or is logged
 * as a warning when that list is empty. Both paths hold the target's monitor while notifying.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;

public class ResultDispatcher implements Runnable {
    public final AnimationTarget target;

    public ResultDispatcher(AnimationTarget animationTarget) {
        this.target = animationTarget;
    }

    @Override // java.lang.Runnable
    public void run() {
        // No result yet means nothing to dispatch.
        if (this.target.sceneListeners == null) {
            return;
        }
        LottieResult result = this.target.sceneListeners;
        Object value = result.getValue();
        if (value != null) {
            AnimationTarget animationTarget = this.target;
            synchronized (animationTarget) {
                // Iterating a copy lets a listener add or remove listeners during onResult without
                // disturbing this loop.
                Iterator it = new ArrayList(animationTarget.enabledFlag).iterator();
                while (it.hasNext()) {
                    LottieListener self = (LottieListener) it.next();
                    self.onResult(value);
                }
            }
            return;
        }
        // A null value is treated as failure, even if getException also returns null.
        AnimationTarget animationTarget2 = this.target;
        Throwable error = result.getException();
        synchronized (animationTarget2) {
            ArrayList listeners = new ArrayList(animationTarget2.failureListeners);
            if (listeners.isEmpty()) {
                Logger.warning("Lottie encountered an error but no failure listener was added:", error);
            } else {
                Iterator it2 = listeners.iterator();
                while (it2.hasNext()) {
                    LottieListener l = (LottieListener) it2.next();
                    l.onResult(error);
                }
            }
        }
    }
}
