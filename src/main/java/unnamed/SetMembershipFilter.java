/*
 * Implements the JsonKeyFilter checks as exact lookups: a key matches a set only when the set
 * contains it verbatim, and it is blocked only when blockedKeys lists it.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class SetMembershipFilter extends JsonKeyFilter {

    public SetMembershipFilter(HashSet<String> keys, HashMap<String, HashSet<String>> keyGroups) {
        super(keys, keyGroups);
    }

    @Override
    public boolean matchesKey(HashSet<String> set, String key) {
        return set.contains(key);
    }

    @Override
    public boolean isBlocked(String key) {
        return this.blockedKeys.contains(key);
    }
}
