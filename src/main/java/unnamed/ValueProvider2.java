package unnamed;

import android.content.Context;

/**
 * Gives a context-dependent minimum count and maximum count.
 */
public interface ValueProvider2 extends ContextProvider {
    int getMinCount(Context context);

    int getMaxCount(Context context);
}
