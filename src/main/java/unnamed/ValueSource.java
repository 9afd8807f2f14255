package unnamed;

import android.content.Context;

/**
 * The count bounds that EventReporter2 adds to its events (bound by AInitializer). The first commit names no source
 * for them, so none is reported (0: EventReporter2 leaves the field out).
 */
public class ValueSource extends BaseAdapter implements ValueProvider2 {
    @Override
    public int getMinCount(Context context) {
        return 0;
    }

    @Override
    public int getMaxCount(Context context) {
        return 0;
    }
}
