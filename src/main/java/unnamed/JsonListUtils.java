package unnamed;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** JSON array helpers. */
public final class JsonListUtils {
    private JsonListUtils() {
    }

    /** The array's entries as strings; null for a missing array. */
    public static List<String> toList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
