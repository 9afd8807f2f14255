/*
 * Builds a map of strategy objects keyed by their name field, filled with one LinearStrategy and
 * one PackageInfoCache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HandlerRegistry {
    public Map<String, NamedTimedItem> strategies;

    public HandlerRegistry(Callback2 callback) {
        strategies = new HashMap<>();

        ArrayList<NamedTimedItem> list = new ArrayList<>();
        list.add(new LinearStrategy());
        list.add(new PackageInfoCache());

        for (NamedTimedItem strategy : list) {
            // If two strategies have the same name, the later put replaces the earlier one, so
            // PackageInfoCache would win.
            strategies.put(strategy.name, strategy);
        }
    }


    public interface Callback2 {
    }
}
