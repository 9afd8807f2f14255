package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;

/** Takes the high-eCPM pool config the server sent and hands it to the callback (a reply that is no config fails). */
public final class PoolConfigResponseHandler implements Response.Listener<Object> {
    public final AdConfigManager manager;
    public final ResultCallback<HighEcpmPositionConfigBean> callback;

    public PoolConfigResponseHandler(AdConfigManager manager, ResultCallback<HighEcpmPositionConfigBean> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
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
