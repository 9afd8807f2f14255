/*
 * Wraps a SceneTask as a Callable whose call returns whatever the task's invoke returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CallableWrapper implements Callable {
    public final SceneTask sceneCallbacks;

    public CallableWrapper(SceneTask sceneCallbacks) {
        this.sceneCallbacks = sceneCallbacks;
    }

    @Override
    public Object call() {
        return sceneCallbacks.invoke();
    }
}
