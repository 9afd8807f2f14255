/*
 * A Runnable that writes the held trip through TripNotifier's shared DAO.
 */
package unnamed

import com.ixdevan.mkifh.room.bean.TripBean

class TripUpdateTask(@JvmField val trip: TripBean) : Runnable {

    override fun run() {
        TripNotifier.tripDao.update(trip)
    }
}
