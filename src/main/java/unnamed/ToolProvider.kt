package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The launch module's service (ARouter "/toollaunch/provider/ToolLaunchService", keyed by ILaunchModuleService):
 * answers whether the app server's launch switch is on.
 */
interface ToolProvider : IProvider {
    fun queryStatus(function: (Boolean) -> Unit)
}
