package unnamed;

import android.content.Context;

/** An ad source that the app config names (AppConfig.getItems): loaded by its PushChannel adapter when started. */
public abstract class AdItem2 {
    public abstract String getName();

    /** Loads the source; tells callback once it is known to have worked or failed. */
    public abstract void load(Context context, AppSettings settings, AdListener3.InitCallback callback);
}
