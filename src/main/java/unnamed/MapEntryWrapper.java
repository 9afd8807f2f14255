package unnamed;

import java.util.Map;

/** A view of a map entry that reads through to it. */
public class MapEntryWrapper extends AbstractEntry {
    public final Map.Entry entry;

    public MapEntryWrapper(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }
}
