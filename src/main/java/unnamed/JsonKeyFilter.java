/*
 * Decides whether a key and its JSON payload pass a block list, and strips matching child keys
 * from the parsed JSON. filterJson runs the checks in a fixed order, and each early return ends
 * the check. Subclasses supply the matching logic through isBlocked and matchesKey.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonKeyFilter {
    /**
     * Top-level keys to reject; null or empty turns off all filtering.
     */
    public HashSet<String> blockedKeys = null;
    /**
     * Maps a top-level key to the child keys that are removed from its JSON.
     */
    public HashMap<String, HashSet<String>> keyRules = null;

    /**
     * @param blockKeys         需要进行屏蔽的json key值列表
     * @param leveledBlockKeys  根据key值来判断哪些子key需要进行屏蔽的规则，
     *                          key为json的key值，value为需要屏蔽的子key列表
     */
    public JsonKeyFilter(HashSet<String> blockKeys, HashMap<String, HashSet<String>> leveledBlockKeys) {
        // The sets are stored as given, so later changes by the caller are seen here.
        this.blockedKeys = blockKeys;
        this.keyRules = leveledBlockKeys;
    }

    /**
     * 是否拦截key值
     *
     * @param key key
     * @return 拦截时返回true
     */
    public abstract boolean isBlocked(String key);

    /**
     * 是否拦截子key值
     *
     * @param childRules 规则列表
     * @param childKey   childkey
     * @return 拦截时返回true
     */
    public abstract boolean matchesKey(HashSet<String> childRules, String childKey);

    /**
     * 过滤json中的某个key值
     *
     * @param key  拦截列表中的key值
     * @param json json格式内容
     * @return key为空或被拦截时返回false
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final boolean filterJson(String key, String json) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        // This check runs before the keyRules check, so with no blocked keys the child rules are
        // never applied.
        if (this.blockedKeys == null || this.blockedKeys.size() <= 0) {
            return true;
        }

        if (isBlocked(key)) {
            return false;
        }

        if (TextUtils.isEmpty(json)) {
            return true;
        }

        // Unparseable JSON leaves jsonObject null, and the key is still accepted.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException ignored) {
        }
        if (jsonObject == null) return true;

        if (this.keyRules == null || keyRules.size() <= 0) return true;

        // Example: with keyRules {"a": {"b"}} and json {"b":1,"c":2}, if matchesKey accepts "b" it
        // is removed, leaving {"c":2}.
        boolean hasKey = keyRules.containsKey(key);
        if (!hasKey) return true;
        HashSet<String> rule = keyRules.get(key);
        if (rule == null || rule.size() <= 0) return true;

        Iterator iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String itKey = (String) iterator.next();
            if (matchesKey(rule, itKey)) {
                // A failure to remove is swallowed, so the loop goes on through the remaining
                // keys.
                try {
                    iterator.remove();
                } catch (Throwable ignored) {
                }
            }
        }
        return true;
    }
}
