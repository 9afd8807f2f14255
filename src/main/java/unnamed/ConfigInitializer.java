package unnamed;

import android.content.Context;

/** The start-up config service (BInitializer binds it to StartupInitializer): runs at the app's attachBaseContext and onCreate. */
public interface ConfigInitializer extends ContextProvider {
    void attachBase(Context context);

    void onCreate(Context context);
}
