/*
 * Lazily builds one Room StatDatabase per holder and hands out it and its StatDao2. The file name
 * comes from the process name, or the package name when there is none, after two regex
 * replacements. getDatabase uses double-checked locking on the volatile instance so that
 * concurrent first callers build only one holder. Each lookup is timed, and the time is reported
 * to TimingLogger above fixed thresholds.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.meldavia.wkdgv.framework.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {
    public static volatile StatDatabaseHolder instance;
    public final StatDatabase database;
    public StatDatabaseHolder() {
        Context context;
        // The context comes from the registered AppInfoProvider when ServiceLocator returns one;
        // otherwise it comes from AppContextHolder.
        AppInfoProvider appInfoProvider = ServiceLocator.get(AppInfoProvider.class);
        if (appInfoProvider != null) {
            context = appInfoProvider.getContext();
        } else {
            context = AppContextHolder.getContext();
        }
        String dbName = AppContextHolder.getProcessName();
        // Falling back to the package name keeps dbName non-null before replaceAll is called on
        // it.
        dbName = dbName != null ? dbName : context.getPackageName();
        dbName = dbName.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The database file name is a decoded prefix followed by the cleaned name, so it follows
        // the process name.
        database = Room.databaseBuilder(context,
                StatDatabase.class,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + dbName)
                .build();
    }

    public static StatDatabase getDatabase() {
        long startTime = System.currentTimeMillis();
        // The volatile read lets threads skip the lock once the holder has been published.
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                try {
                    if (instance == null) {
                        instance = new StatDatabaseHolder();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765441366735L) TimingLogger.log(elapsed, "", System.out);
                    throw e;
                }
            }
        }
        StatDatabase statDatabase = instance.database;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441366736L) TimingLogger.log(elapsed, "", System.out);
        return statDatabase;
    }

    public static StatDao2 getStatDao() {
        long startTime = System.currentTimeMillis();
        StatDao2 statDao = getDatabase().statDao();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441366735L) TimingLogger.log(elapsed, "", System.out);
        return statDao;
    }
}
