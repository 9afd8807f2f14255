package unnamed;

import android.content.Context;

/** The app context kept by StoreSingleton for its store. */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
