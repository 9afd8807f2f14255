package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

/** A provider's on/off switch (AdManager2.featureToggle: the launch goes to its configured route when on). */
interface FeatureToggle : IProvider {
    fun isEnabled(): Boolean
}
