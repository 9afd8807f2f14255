/*
 * Abstract SQLite helper base with null context and name, at schema version 1.
 */
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {

    protected DatabaseHelper() {
        super(null, null, 1, null);
    }
}
