/*
 * Adapts OkHttp's Callback to an ApiRequest2 listener, passing along the IResponse given at
 * construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONException;
import com.velvitra.pemgn.network.response.IResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback2 implements Callback {
    public final ApiRequest2 listener;
    public final IResponse response;

    public ResponseCallback2(ApiRequest2 listener, IResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Transport failures are reported with code -1 and the exception's message, which may be
        // null.
        listener.handleFailure(response, -1, e.getMessage());
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response resp) throws IOException {
        // Only JSON parse errors from fastjson or org.json become failures here; an IOException or
        // any other exception from handleResponse propagates to OkHttp.
        try {
            listener.handleResponse(response, resp);
        } catch (JSONException | org.json.JSONException e) {
            e.printStackTrace();
            listener.handleFailure(response, -1, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
