package unnamed;

import com.android.volley.Response;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/** A position's config arrived: the config manager takes it for the position's request. */
public final class PositionConfigResponseListener implements Response.Listener<Object> {
    public final AdConfigManager manager;
    public final AdConfig3 config;

    public PositionConfigResponseListener(AdConfigManager manager, AdConfig3 config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void onResponse(Object response) {
        manager.handleConfig(config, config.getTarget(), (PositionConfigBean) response);
    }
}
