package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ResultDispatcher implements Runnable {
    public final AnimationTarget target;

    public ResultDispatcher(AnimationTarget animationTarget) {
        this.target = animationTarget;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.target.sceneListeners == null) {
            return;
        }
        AnimationResult result = this.target.sceneListeners;
        Object value = result.instance;
        if (value != null) {
            AnimationTarget animationTarget = this.target;
            synchronized (animationTarget) {
                Iterator it = new ArrayList(animationTarget.enabledFlag).iterator();
                while (it.hasNext()) {
                    ResultListener self = (ResultListener) it.next();
                    self.onResult(value);
                }
            }
            return;
        }
        AnimationTarget animationTarget2 = this.target;
        Throwable error = result.enabledFlag;
        synchronized (animationTarget2) {
            ArrayList listeners = new ArrayList(animationTarget2.failureListeners);
            if (listeners.isEmpty()) {
                ModuleStarter2.warning("Lottie encountered an error but no failure listener was added:", error);
            } else {
                Iterator it2 = listeners.iterator();
                while (it2.hasNext()) {
                    ResultListener l = (ResultListener) it2.next();
                    l.onResult(error);
                }
            }
        }
    }
}
