/*
 * A Runnable that inserts one trip through TripNotifier's tripDao.
 */
package unnamed

import com.ixdevan.mkifh.room.bean.TripBean

class InsertTripTask(@JvmField val trip: TripBean) : Runnable {
    override fun run() {
        TripNotifier.tripDao.insert(trip)
    }
}
