/*
 * Adapts G2ProcessProvider's back handling to a no-argument function; each invoke calls
 * onBackPressed.
 */
package unnamed

import com.caltetia.G2ProcessProvider

/**
 * 将调用转发到 G2ProcessProvider 的返回处理的 Lambda。
 */
class BackPressLambda(
    private val processHandler: G2ProcessProvider
) : Function0<Unit> {

    override fun invoke() {
        processHandler.onBackPressed()
    }
}
