/*
 * Declares an ARouter provider through which callers switch a loading state.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface LoadStateProvider : IProvider {
    fun setLoading(loading: Boolean)
}
