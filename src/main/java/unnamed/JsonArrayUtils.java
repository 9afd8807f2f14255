package unnamed;

import org.json.JSONArray;

public class JsonArrayUtils {
    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
