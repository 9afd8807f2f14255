package unnamed;

import android.os.Looper;

import org.json.JSONArray;

public class JsonArrayUtils {
    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    /** The looper that request dispatchers deliver their answers on (the main thread). */
    public static Looper getLooper() {
        return Looper.getMainLooper();
    }
}
