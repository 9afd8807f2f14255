/*
 * Stores numbered string entries in one table of the SDK database, keyed by an integer id. Every
 * read and write goes through db(), which creates the table on first use in this object. loadEntry
 * returns null for a missing id, and the setters store states as decimal strings that replace any
 * earlier value.
 */
package com.zx.a.net;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The SDK's key/value table: numbered entries (IDs, session counter, authorization and on/off state). */
public class EntryStore extends TableDao {
    public static final int KEY_AUTH = 0x10;
    public static final int KEY_STATE = 0x11;
    public static final int KEY_SAID = 0x12;

    /**
     * Set after the first CREATE TABLE so that later calls skip it; db() is synchronized so that
     * two threads do not both run it.
     */
    private boolean created;

    @Override
    public String getTag() {
        return "entry";
    }

    @Override
    public String getTableName() {
        return "zx_entry";
    }

    private synchronized SQLiteDatabase db() {
        SQLiteDatabase db = getWritableDatabase2();
        if (!created) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + getTableName() + " (id INTEGER PRIMARY KEY, value TEXT)");
            created = true;
        }
        return db;
    }

    public String loadEntry(int key) {
        // The key is passed as a string argument and compared against the INTEGER id column.
        try (Cursor c = db().query(getTableName(), new String[]{"value"}, "id = ?", new String[]{String.valueOf(key)}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Stores an entry; an existing one is kept unless replace is set. */
    public void saveEntry(int key, String value, boolean replace) {
        ContentValues values = new ContentValues();
        values.put("id", key);
        values.put("value", value);
        // With replace false, an existing id keeps its old value: saving state 1 and then 0
        // without replace leaves 1.
        db().insertWithOnConflict(getTableName(), null, values,
                replace ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void setAuthState(int state) {
        saveEntry(KEY_AUTH, String.valueOf(state), true);
    }

    public void setState(int state) {
        saveEntry(KEY_STATE, String.valueOf(state), true);
    }
}
