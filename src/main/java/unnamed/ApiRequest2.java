/*
 * Sends HTTP requests asynchronously through OkHttp and turns JSON replies into typed results for
 * an IResponse callback. request copies the caller's headers and body, then adds one more header
 * whose value is a JSON object of device details merged with the request parameters.
 * ResponseCallback2 is bound to this instance and reaches handleResponse, which splits on a
 * boolean field of the reply. The success path parses the reply with fastjson into a ResponseBean,
 * and both paths post an event through HandlerUtils.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.velvitra.pemgn.network.core.ResponseBean;
import com.velvitra.pemgn.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest2 extends HttpClientBase {

    @Override
    public <T> Requester request(RequestParams2 requestParams,
        final IResponse<T> response) {
        Request.Builder requestBuilder = new Request.Builder().url(requestParams.url);
        if (requestParams.headers != null) {
            for (java.util.Map.Entry<String, String> h : requestParams.headers.entrySet()) {
                requestBuilder.addHeader(h.getKey(), h.getValue());
            }
        }
        applyBody(requestBuilder, requestParams);
        // Parameters are merged into the device-info object, so a parameter key that matches a
        // device-info key replaces its value; a put that throws is logged and skipped.
        JSONObject json = DeviceInfoUtil.getDeviceInfo(AppContextHolder.getContext());
        if (requestParams.params != null) {
            for (String key : requestParams.params.keySet()) {
                try {
                    json.put(key, requestParams.params.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The merged object travels as a single header value, not in the request body.
        String headerValue = json.toString();
        requestBuilder.addHeader(StringDecoder2
            .decode(new byte[] {},
                new byte[] {}),
            headerValue);
        okhttp3.Call call =
            client.newCall(requestBuilder.build());
        // enqueue returns at once, and the reply is handled later on an OkHttp thread through
        // ResponseCallback2.
        call.enqueue(new ResponseCallback2(this, response));
        return this;
    }

    public <T> void handleResponse(IResponse<T> response, @NonNull Response mResponse)
            throws IOException, JSONException {
        // string() consumes the body, so it can be read only once per response.
        JSONObject result = new JSONObject(mResponse.body().string());
        // optBoolean yields false when the key is missing or not a boolean, which sends the reply
        // down the failure path; there, a missing code becomes 0 and a missing message an empty
        // string.
        if (result.optBoolean(StringDecoder2.decode(new byte[] {

        }, new byte[] {

        }))) {
            handleSuccess(response, result);
        } else {
            handleFailure(response,
                    result.optInt(StringDecoder2.decode(new byte[] {

                    }, new byte[] {

                    })),
                    result.optString(StringDecoder2.decode(new byte[] {

                    }, new byte[] {

                    })));
        }
    }

    public <T> void handleSuccess(IResponse<T> response, JSONObject result) throws JSONException {
        boolean isList = false;
        if (result.has(StringDecoder2.decode(new byte[] {

        }, new byte[] {

        }))) {
            Object obj = result.get(StringDecoder2.decode(new byte[] {

            }, new byte[] {

            }));
            // Only a JSONArray selects the list type; a JSONObject, another value or an absent key
            // keeps the single-object type.
            if (obj != null && obj instanceof JSONArray) {
                isList = true;
            }
        }
        ParameterizedType type = isList ? getListType(response) : getType(response);
        ResponseBean<T> responseBean = JSON.parseObject(result.toString(), type);
        notifySuccess(response, responseBean);
    }

    public <T> void handleFailure(IResponse<T> response, int code, String errMsg) {
        // Posting the event hands the callback to HandlerUtils rather than running it on the
        // network thread.
        HandlerUtils.post(new ErrorEvent(response, code, errMsg));
    }

    public <T> void notifySuccess(IResponse<T> response, ResponseBean<T> data) {
        HandlerUtils.post(new SuccessEvent(response, data));
    }

}
