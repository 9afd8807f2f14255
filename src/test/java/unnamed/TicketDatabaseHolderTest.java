package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.room.RoomDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ticket database's migrations, as Room chains them when an older database file is opened. */
@RunWith(RobolectricTestRunner.class)
public class TicketDatabaseHolderTest {

    @Test
    public void registeredMigrationsLeadFromVersionOneToThree() {
        RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
        migrations.addMigrations(TicketDatabaseHolder.INSTANCE.getMigrationOne(), TicketDatabaseHolder.INSTANCE.getMigrationTwo());
        assertEquals(2, migrations.findMigrationPath(1, 3).size());
    }
}
