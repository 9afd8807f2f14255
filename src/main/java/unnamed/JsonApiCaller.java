/*
 * Sends JSON API calls through a Volley RequestQueue built on the application context. request
 * converts the caller's method code to a Volley method, then encrypts the stored jsonBody and
 * wraps it with a timestamp, a random UUID, a version and a signature. The result is sent as an
 * ApiRequest3. Success is handed to JsonResponseListener2, and failures reach deliverError, which
 * turns the VolleyError into a code and message pair for the caller's IResponse.
 */
package unnamed;

import android.app.Application;
import android.util.Pair;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.velvitra.pemgn.network.core.ResponseBean;
import com.velvitra.pemgn.network.request.ApiEncryptRequest;
import com.velvitra.pemgn.network.response.IResponse;

import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class JsonApiCaller extends BaseApi {
    public final RequestQueue requestQueue;
    /**
     * This single body is used for every request call on this instance; the body held in the
     * request parameters is not read.
     */
    public JSONObject jsonBody;

    public JsonApiCaller(JSONObject jsonBody) {
        this.requestQueue = Volley.newRequestQueue(AppContextHolder.getApplication());
        this.jsonBody = jsonBody;
    }

    @Override
    public <T> Requester request(RequestParams2 request, IResponse<T> listener) {
        // maps the request's method code to the Volley method value
        int volleyMethod;
        // Codes 1 to 4 map to Volley 0 to 3 (GET, POST, PUT, DELETE); for example, type 2 becomes
        // 1, which is POST. Any other code becomes 6, which is Volley's TRACE.
        switch (request.type) {
            case 1:
                volleyMethod = 0;
                break;
            case 2:
                volleyMethod = 1;
                break;
            case 3:
                volleyMethod = 2;
                break;
            case 4:
                volleyMethod = 3;
                break;
            default:
                volleyMethod = 6;
                break;
        }
        String url = request.url;
        JSONObject body = jsonBody;
        Application context = AppContextHolder.getApplication();
        // This stays the empty object if any step in the try block throws, and the request is
        // still sent with it.
        JSONObject emptyJson = new JSONObject();
        try {
            String encodedData = DeviceInfoHelper.encryptToBase64(body, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ApiEncryptRequest encryptRequest = new ApiEncryptRequest();
            encryptRequest.setData(encodedData);
            encryptRequest.setTimestamp(System.currentTimeMillis());
            // The UUID has every match of the decoded pattern removed before use, and the same
            // value goes into both the payload and the signature.
            encryptRequest.setUuid(UUID.randomUUID().toString().replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""));
            encryptRequest.setVer(1);
            // The signature text joins the device id, the core service value, the timestamp, the
            // UUID, the version and the encrypted data, so changing any of these fields changes
            // the signature.
            String sigPlain = MessageFormat.format(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    DeviceIdProvider.getDeviceId(context),
                    ProviderRouter.getInstance().getUserService().getCoreService(),
                    encryptRequest.getTimestamp().toString(),
                    encryptRequest.getUuid(),
                    encryptRequest.getVer().toString(),
                    encodedData
            );
            // The signature text is encoded with the decoded arguments and then digested to hex,
            // which becomes the payload's signature field.
            String sigMd5 = DigestHexUtil.digestToHex(DeviceInfoHelper.encodeToBytes(sigPlain, StandardCharsets.UTF_8.name(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));
            encryptRequest.setSignature(sigMd5);
            String json = GsonUtils.toJson3(encryptRequest);
            emptyJson = new JSONObject(json);
        } catch (Exception ignored) {
        }
        HashMap<String, String> headers = request.headers;
        JsonResponseListener2 jsonResponseListener = new JsonResponseListener2(this, listener);
        // Errors are routed through deliverError on this instance, so the caller's IResponse gets
        // a code and message pair, not the VolleyError.
        Response.ErrorListener errorListener = error -> deliverError(listener, error);
        ApiRequest3 jsonApiRequest = new ApiRequest3(volleyMethod, url, emptyJson, headers, null, jsonResponseListener, errorListener);
        requestQueue.add(jsonApiRequest);
        // Returns this instance as the Requester; the request is only queued here, and its result
        // reaches the listeners later.
        return this;
    }

    /**
     * Passes only the data field of the response bean to onSuccess; if the listener is null, the
     * response is dropped.
     */
    public final <T> void deliverSuccess(IResponse<T> listener, ResponseBean<T> body) {
        if (listener != null) {
            listener.onSuccess(body.data);
        }
    }

    public final <T> void deliverError(IResponse<T> listener, VolleyError error) {
        if (listener != null) {
            // An error type that matches none of the checks below is reported as two empty
            // strings.
            Pair<String, String> tuple = new Pair<>("", "");
            // ApiError3 is tested first, so its own numeric code, turned into a string, and its
            // message take priority over the generic Volley categories.
            if (error instanceof ApiError3) {
                ApiError3 apiError = (ApiError3) error;
                tuple = new Pair<>(apiError.getCode() + "", apiError.getMessage());
            } else if (error instanceof TimeoutError) {
                tuple = new Pair<>(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (error instanceof ParseError) {
                tuple = new Pair<>(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (error instanceof AuthFailureError) {
                tuple = new Pair<>(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (error instanceof NetworkError) {
                tuple = new Pair<>(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (error instanceof ServerError) {
                NetworkResponse response = error.networkResponse;
                tuple = new Pair<>(response.statusCode + "", "");
            }
            listener.onFailure(tuple.first, tuple.second);
        }
    }
}
