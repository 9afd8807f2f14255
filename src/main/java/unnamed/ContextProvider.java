package unnamed;

import android.content.Context;

/** A service bound at start-up that runs on the app's context. */
public interface ContextProvider {
    Context getContext();

    /** Whether the service has what it needs to work. */
    boolean isReady();

    boolean isEnabled();
}
