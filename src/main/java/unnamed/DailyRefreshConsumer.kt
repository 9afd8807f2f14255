/*
 * Ignores each emitted value and asks the shared TablePlaqueCache to refresh if stale, passing a
 * new WidgetRefreshLambda.
 */
package unnamed

import android.app.Application

import io.reactivex.functions.Consumer

class DailyRefreshConsumer(private val application: Application) : Consumer<Long?> {
    override fun accept(aLong: Long?) {
        val updateListener = WidgetRefreshLambda(application)
        TablePlaqueCache.instance.refreshIfStale(updateListener, 86400000L)
    }
}
