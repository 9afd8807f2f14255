package unnamed;

import android.app.Application;

/** A start-up service that runs when it is handed the Application (BInitializer binds it to TimedAppInit). */
public interface AppInitHook extends ContextProvider {
    void init(Application application);
}
