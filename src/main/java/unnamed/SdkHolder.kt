package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

/** An ad adapter holding ads of the launch (QdaActivity.initSdks releases them). */
interface SdkHolder : IProvider {
    fun releaseAds()
}
