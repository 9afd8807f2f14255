package com.ixdevan.mkifh.room;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;

import com.ixdevan.mkifh.room.bean.TripBean;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.TicketDatabaseHolder;
import unnamed.TripDao;

/** Train trips stored through TicketDatabase, opened the way the trip notifier opens it, and read back. */
@RunWith(RobolectricTestRunner.class)
public class TicketDatabaseTest {

    @Ignore("The database name, schema SQL and DAO SQL are hidden strings (StringDecoder2): with CryptNative not decrypting they are empty and Room refuses to open the database")
    @Test
    public void storesAndReadsBackTrips() {
        Context context = RuntimeEnvironment.getApplication();
        TicketDatabase db = Room.databaseBuilder(context, TicketDatabase.class, TicketDatabaseHolder.INSTANCE.getLABEL())
                .fallbackToDestructiveMigration()
                .addMigrations(TicketDatabaseHolder.INSTANCE.getMigrationOne(), TicketDatabaseHolder.INSTANCE.getMigrationTwo())
                .allowMainThreadQueries()
                .build();
        TripDao dao = db.getTripDao();
        TripBean trip = new TripBean();
        trip.setBid(42L);
        trip.setTrain("G102");
        trip.setStart("A");
        trip.setEnd("B");
        trip.setDepartureTime(1000L);
        trip.setArriveTime(5000L);
        dao.insert(trip);

        List<TripBean> trips = dao.getUnpostedTrips();
        assertEquals(1, trips.size());
        assertEquals("G102", trips.get(0).getTrain());
        assertEquals(5000L, trips.get(0).getArriveTime());

        dao.deleteTripByBid(42L);
        assertEquals(0, dao.getUnpostedTrips().size());
        db.close();
    }
}
