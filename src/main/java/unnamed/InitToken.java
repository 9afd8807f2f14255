package unnamed;

import java.util.Map;

/** Work run on another thread: its scene listeners (ListCallable) and a run with parameters (ParamCallable). */
public interface InitToken {
    Object sceneListeners();

    Object execute(Map params);
}
