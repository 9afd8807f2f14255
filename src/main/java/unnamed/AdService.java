/*
 * Exposes string settings such as paths, platform, app key, slot id and provider name as an
 * ARouter provider.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AdService extends IProvider {

    String getLoaderPath();

    String getPlatform();

    String getAppKey();

    String getSlotId();

    String getBannerPath();

    String getFallbackPath();

    String getProviderName();

}
