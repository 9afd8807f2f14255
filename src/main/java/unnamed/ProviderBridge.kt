/*
 * ARouter provider contract: attach a FragmentActivity, report readiness, clear a cache, and
 * combine two longs into a span.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface ProviderBridge : IProvider {

    fun attachActivity(activity: FragmentActivity)

    fun isReady(): Boolean

    fun clearCache()

    fun calculateSpan(base: Long, offset: Long): Long
}
