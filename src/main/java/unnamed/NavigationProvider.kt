/*
 * ARouter provider contract that adds an initialize step implementations must supply.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface NavigationProvider : IProvider {
    fun initialize()
}
