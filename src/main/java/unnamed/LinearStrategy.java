package unnamed;

import android.text.TextUtils;

/** The strategy that takes the raw value as the details themselves, with no package lookup. */
public class LinearStrategy extends NamedTimedItem {

    public LinearStrategy() {
        super("linear", 0L);
    }

    @Override
    public IndexHandle createResult(String rawValue, FlagHolder flag) {
        if (TextUtils.isEmpty(rawValue)) {
            return IndexHandle.invalid();
        }
        return IndexHandle.of(InfoParser.parse(rawValue));
    }

    @Override
    public void dispatch(Ticket ticket) {
    }
}
