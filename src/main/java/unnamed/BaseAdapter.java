package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Base of the services bound at start (AInitializer/BInitializer: DisplayUtil2.register/bind): ServiceLocator makes
 * the service and hands it the Application through {@link #init}.
 */
public class BaseAdapter implements ContextProvider {
    protected Application application;

    public void init(Application application) {
        this.application = application;
    }

    public void attachApplication(Application application) {
        init(application);
    }

    public Application getApplication() {
        return application;
    }

    @Override
    public Context getContext() {
        return application;
    }

    @Override
    public boolean isReady() {
        return application != null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
