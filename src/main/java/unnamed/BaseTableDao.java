/*
 * Base for writing one object as a row of a named SQLite table. Subclasses turn an item into
 * column values, and insert passes those values to the database under tableName.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseTableDao<T> {

    public final String tableName;

    public BaseTableDao(String tableName) {
        this.tableName = tableName;
    }

    public abstract ContentValues toContentValues(T item);

    /**
     * Does nothing on a null database or item. Any exception from the conversion or the insert is
     * caught here, so the caller gets no error.
     */
    public void insert(SQLiteDatabase database, T item) {
        if (database == null || item == null) {
            return;
        }
        try {
            ContentValues values = toContentValues(item);
            database.insert(tableName, null, values);
        } catch (Exception e) {
            Context context = AppHolder.application;
            CancelReasonChecker reasonChecker = AppHolder.callbacks;
        }
    }
}
