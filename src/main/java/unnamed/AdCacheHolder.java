/*
 * Creates one process-wide holder on first use, which opens the Room database ad_material_info and
 * keeps a map of MaterialInfo by unique id. reload prunes the database to the current day of year
 * and copies that day's rows into the map.
 */
package unnamed;

import androidx.room.Room;

import com.meldavia.wkdgv.adcore.ad.material.repo.db.MaterialInfo;
import com.meldavia.wkdgv.adcore.ad.material.repo.db.MaterialInfoDatabase;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad materials of today: held in memory and kept in the material database. */
public class AdCacheHolder {
    public static volatile AdCacheHolder instance;
    public final Map<String, MaterialInfo> materials = new ConcurrentHashMap<>();
    public final MaterialInfoDao2 dao;

    public AdCacheHolder() {
        dao = Room.databaseBuilder(AppInitializer.getApplication(), MaterialInfoDatabase.class, "ad_material_info")
                .build().getMaterialInfoDao();
    }

    public static AdCacheHolder getInstance() {
        // Double-checked locking on the volatile field, so only the first caller builds the holder
        // and its database.
        if (instance == null) {
            synchronized (AdCacheHolder.class) {
                if (instance == null) {
                    instance = new AdCacheHolder();
                }
            }
        }
        return instance;
    }

    /** Drops the materials of other days and takes today's from the database. */
    public void reload() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DeviceInfo.currentTime());
        // Gives the day of year from 1 to 366, with February 1 as 32. The year itself is not
        // compared.
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        dao.deleteNotInDayInYear(day);
        for (MaterialInfo info : dao.queryByDayInYear(day)) {
            // A row whose unique id is already in the map replaces the earlier entry.
            materials.put(info.getUniqueId(), info);
        }
    }
}
