package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The page visits ActivityTracker2 records (kept in memory, oldest first, at most {@link #MAX}). */
public final class RecordStore {
    public static final int MAX = 100;
    private static final List<ActivityRecord> records = new ArrayList<>();

    private RecordStore() {
    }

    public static synchronized void add(ActivityRecord record) {
        if (records.size() >= MAX) records.remove(0);
        records.add(record);
    }
}
