package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Reverses the usual checks: a key counts as blocked only when it is absent from the inherited
 * blockedKeys set. A field key matches only when the given whiteList lacks it.
 */
public class NotContainsFilter extends JsonKeyFilter {
    public NotContainsFilter(HashSet<String> whiteList, HashMap<String, HashSet<String>> cascadeKeyWhiteList) {
        super(whiteList, cascadeKeyWhiteList);
    }

    @Override // unnamed.JsonKeyFilter
    public boolean isBlocked(String key) {
        return !this.blockedKeys.contains(key);
    }

    @Override // unnamed.JsonKeyFilter
    public boolean matchesKey(HashSet<String> whiteList, String filedKey) {
        return !whiteList.contains(filedKey);
    }
}
