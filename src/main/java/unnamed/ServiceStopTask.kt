/*
 * A `Runnable` that stops the given `WidgetService` through `stopSelf`.
 */
package unnamed

import com.lordavik.msqkr.WidgetService

class ServiceStopTask(
    @JvmField val service: WidgetService,
) : Runnable {
    override fun run() {
        service.stopSelf()
    }
}
