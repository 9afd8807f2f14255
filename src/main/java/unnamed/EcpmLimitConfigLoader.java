package unnamed;

import android.text.TextUtils;

import com.fenlaria.mrbng.bean.EcpmLimitConfigBean;

/** The eCPM limit config kept in CacheStore (written by EcpmConfigLoader). */
public final class EcpmLimitConfigLoader {
    public static final EcpmLimitConfigLoader INSTANCE = new EcpmLimitConfigLoader();
    /** CacheStore key of the config (its JSON). */
    public static final String configKey = "ecpm_limit_config";

    private EcpmLimitConfigLoader() {
    }

    /** The kept config; null before one was fetched. */
    public EcpmLimitConfigBean loadConfig() {
        String json = CacheStore.getString(configKey, null);
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson2(json, EcpmLimitConfigBean.class);
    }
}
