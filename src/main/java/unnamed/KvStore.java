/*
 * Sets up a SQLite-backed string key-value table, with write-ahead logging turned on for the
 * helper. The table has a unique key column and a value column, so writing an existing key
 * replaces its row. The database handle fields are closed during finalization if they have been
 * set.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class KvStore {
    public SQLiteDatabase readableDb;
    public SQLiteDatabase writableDb;
    public KvSqliteHelper helper;

    public KvStore(Context context) {
        helper = new KvSqliteHelper(context);
        helper.setWriteAheadLoggingEnabled(true);
    }

    @Override
    public void finalize() throws Throwable {
        if (writableDb != null) {
            writableDb.close();
        }

        if (readableDb != null) {
            readableDb.close();
        }

        super.finalize();
    }

    public static class KvSqliteHelper extends SQLiteOpenHelper {
        /**
         * UNIQUE with on conflict replace means a second insert of the same k removes the old row,
         * keeping one value per key.
         */
        private static final String TABLE_CREATE =
                "create table if not exists tb_bd_action_kv_str (k text UNIQUE on conflict replace, v text)";

        private static final String TABLE_DROP =
                "DROP TABLE IF EXISTS tb_bd_action_kv_str";

        public KvSqliteHelper(Context context) {
            // Version 1 is passed, so onUpgrade runs only when an existing database reports a
            // lower version.
            super(context, "", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            database.execSQL(TABLE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            // Upgrading drops the table and recreates it empty, so all stored pairs are lost.
            database.execSQL(TABLE_DROP);
            database.execSQL(TABLE_CREATE);
        }
    }
}
