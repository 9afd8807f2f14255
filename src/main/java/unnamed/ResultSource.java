package unnamed;

import android.content.Context;

/** Loads results for a position. */
public interface ResultSource {
    void load(Context context, int position, boolean force);
}
