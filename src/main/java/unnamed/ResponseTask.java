package unnamed;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

import org.json.JSONObject;

/**
 * The high-eCPM pool config the server sent (JsonResponseHandler4), read off the main thread: the callback gets the
 * config, or fails with the reply when it is no config.
 */
public final class ResponseTask implements Runnable {
    public final AdConfigManager manager;
    public final JSONObject response;
    public final ResultCallback callback;

    public ResponseTask(AdConfigManager manager, JSONObject response, ResultCallback callback) {
        this.manager = manager;
        this.response = response;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        HighEcpmPositionConfigBean bean = null;
        try {
            bean = response == null ? null : JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        } catch (Exception ignored) {
        }
        if (bean != null) {
            callback.onSuccess(bean);
        } else {
            callback.onFail(String.valueOf(response));
        }
    }
}
