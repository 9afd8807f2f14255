package unnamed;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GsonUtils {

    /**
     * Cache keys
     */
    public static final String DEFAULT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String DELEGATE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String ALTERNATE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Builds a parameterized type from a raw type and its type arguments
     */
    public static Type getType(@androidx.annotation.NonNull Type rawType, @androidx.annotation.NonNull Type... typeArguments) {
        TypeToken<?> parameterizedType = TypeToken.getParameterized(rawType, typeArguments);
        return parameterizedType.getType();
    }

    /**
     * gson cache map
     */
    public static final Map<String, Gson> gsonCache = new ConcurrentHashMap<>();

    public static Gson getGson() {
        Gson gson = gsonCache.get(DELEGATE_KEY);
        if (gson != null) {
            return gson;
        }
        gson = gsonCache.get(DEFAULT_KEY);
        if (gson == null) {
            gson = new GsonBuilder()
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            gsonCache.put(DEFAULT_KEY, gson);
        }
        return gson;
    }

    /**
     * Parses the JSON string into an object of the given class
     */
    public static <T> T fromJson2(String json, @androidx.annotation.NonNull Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }

    /**
     * Convert the specified object into a JSON string
     */
    public static String toJson3(Object object) {
        return getGson().toJson(object);
    }

}
