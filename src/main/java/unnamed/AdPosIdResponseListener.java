/*
 * Handles a successful Volley response by taking one JSON array out of the response object and
 * handing it to the LoadCallback. The array is either parsed with fastjson into a list of
 * AdProdID2PosAdIDBean or reported as a failure when it is absent. The time this takes is measured
 * and printed only above a fixed threshold.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.meldavia.wkdgv.adcore.ad.loader.config.AdProdID2PosAdIDBean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdPosIdResponseListener implements Response.Listener {
    public final LoadCallback callback;

    @Override
    public final void onResponse(Object response) {
        LoadCallback loadCallback = this.callback;
        JSONObject jSONObject = (JSONObject) response;
        long currentTimeMillis = System.currentTimeMillis();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optJSONArray gives null when the key is missing or the value is not an array, so both
        // cases call onFail with no error object.
        if (optJSONArray == null) {
            loadCallback.onFail(null);
        } else {
            loadCallback.onSuccess(JSON.parseArray(optJSONArray.toString(), AdProdID2PosAdIDBean.class));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Printing happens only when the elapsed milliseconds exceed this constant.
        if (elapsed > 1765441377528L) {
            TimingLogger.logTime(elapsed, "", System.out);
        }
    }

    public AdPosIdResponseListener(LoadCallback dlSdkCallBack) {
        this.callback = dlSdkCallBack;
    }
}
