/*
 * Thin wrapper that writes values into a JSONObject, either given or created empty, and adds a
 * header entry through a chainable setter.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class JsonBuilder {
    public JSONObject json;

    public JsonBuilder(JSONObject jsonObject) {
        json = jsonObject;
    }

    public JsonBuilder() {
        this(new JSONObject());
    }

    public void putValue(@NonNull String key, @Nullable Object value) {
        try {
            // Any exception from put is caught and not rethrown, so a failed write is silent to
            // the caller.
            json.put(key, value);
        } catch (Exception e) {
            Context context = LocationObserver.appContext;
            ReportStrategy strategy = LocationObserver.STRATEGY;
        }
    }

    public JsonBuilder setHeader(HeaderInfo headerInfo) {
        putValue("header", headerInfo.headerValue);
        return this;
    }
}
