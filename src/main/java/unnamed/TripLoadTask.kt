/*
 * Loads the unposted trips on whatever thread runs this task, then hands the list to the callback
 * through a task posted with HandlerUtils.
 */
package unnamed

import com.ixdevan.mkifh.room.bean.TripBean

class TripLoadTask(
    @JvmField val callback: (List<TripBean>) -> Unit
) : Runnable {
    override fun run() {
        val allTrips = with(TripNotifier) { tripDao.getUnpostedTrips() }
        HandlerUtils.post(ListCallbackTask(callback, allTrips))
    }
}
