package unnamed;

import com.ixdevan.mkifh.room.bean.TripBean;

import java.util.List;

/** Data access for the `trip` table of TicketDatabase (implemented by the generated TripDaoImpl). */
public interface TripDao {
    void delete(TripBean bean);

    void insert(TripBean bean);

    void update(TripBean bean);

    List<TripBean> getUnpostedTrips();

    List<TripBean> getTripsByAlertType(String alertType);

    void deleteTripByBid(long bid);
}
