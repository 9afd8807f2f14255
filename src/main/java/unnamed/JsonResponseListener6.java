/*
 * Parses a Volley JSON response into a MaterialBlockConfig with fastjson and passes it to the
 * callback; a null response gives a default config that is disabled.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseListener6 implements Response.Listener {
    public final ResultCallback callback;

    public JsonResponseListener6(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast throws ClassCastException if Volley delivers anything other than an org.json
        // JSONObject.
        JSONObject jsonObject = (JSONObject) response;
        MaterialBlockConfig config;
        if (jsonObject != null) {
            config = JSON.parseObject(jsonObject.toString(), MaterialBlockConfig.class);
            // Blocking is on only when at least one blocked word was parsed.
            config.setEnabled(!config.blockedWords.isEmpty());
        } else {
            config = new MaterialBlockConfig();
            config.setEnabled(false);
        }
        this.callback.onSuccess(config);
    }
}
