/*
 * Base for OkHttp-backed APIs: the constructor builds one shared OkHttpClient, and applyBody turns
 * a RequestParams2 into a JSON request body and attaches it to a Request.Builder with the HTTP
 * verb chosen by its numeric type. Callers are expected to set the URL and other request details
 * on the builder themselves.
 */
package unnamed;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpClientBase extends BaseApi {

    public OkHttpClient client;

    public HttpClientBase() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new NetworkLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The BODY-level logger is attached only when DebugConfig.enabled is true at construction,
        // so changing that flag later does not affect an existing client.
        if (DebugConfig.enabled) {
            builder.addNetworkInterceptor(httpLoggingInterceptor);
        }
        client = builder.build();
    }

    public void applyBody(Request.Builder urlBuilder, RequestParams2 requestParams) {
        // type 1 sends no body
        if (requestParams.type == 1) return;
        HashMap<String, Object> params = requestParams.params;
        JSONObject obj = new JSONObject();
        // When params is null the loop is skipped, and the body still carries an empty JSON object
        // under the wrapper key.
        if (params != null) {
            for (String key : params.keySet()) {
                try {
                    obj.put(key, params.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        JSONObject jsonObj = new JSONObject();
        try {
            // The parameters are nested one level deep under a single key rather than sent as a
            // flat top-level object.
            jsonObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObj.toString(),
                MediaType.parse(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        // Only types 2 to 5 attach the body; for any other type it is built and then discarded,
        // and the builder keeps whatever method it already had.
        switch (requestParams.type) {
            case 2:
                urlBuilder.post(body);
                break;
            case 3:
                urlBuilder.put(body);
                break;
            case 4:
                urlBuilder.delete(body);
                break;
            case 5:
                urlBuilder.patch(body);
                break;
        }
    }

}
