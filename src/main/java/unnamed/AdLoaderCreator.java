package unnamed;

import android.content.Context;

import com.app.sdk.adcore.ad.loader.AdLoader;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/**
 * An ad source's loader factory (registered by its source initializer as {@link ReflectInfo#loaderClass}): the
 * loader of the source's platform for the config item's ad type, or null when it serves no such type.
 */
public interface AdLoaderCreator {
    AdLoader createLoader(Context context, AdListener3 adapter, PositionConfigBean.PositionConfigItem item,
            AdCallback5 callback, AdContainer2 container, String placementId);
}
