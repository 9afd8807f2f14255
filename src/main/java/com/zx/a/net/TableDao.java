/*
 * Abstract DAO bound to a DatabaseManager through its manager field; subclasses give the table
 * name and a tag. Both database getters go through the manager's helper, so the manager and its
 * helper must be set before either is called, or a RuntimeException is thrown.
 */
package com.zx.a.net;

import android.database.sqlite.SQLiteDatabase;

import unnamed.TimingLogger;
import unnamed.StringDecoder2;

public abstract class TableDao {

    public DatabaseManager manager;

    public abstract String getTag();

    /**
     * Does nothing by default; subclasses override it to migrate their own table.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The failure message includes getTag(); the writable variant's message does not.
     */
    public final SQLiteDatabase getReadableDatabase2() {
        DatabaseManager current = manager;
        if (current == null) {
            throw new RuntimeException(TimingLogger.appendDecoded(new byte[]{}, new byte[]{},
                    MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getTag())));
        }
        // SQLiteOpenHelper may create or upgrade the database during this call, so it can block on
        // disk work.
        return current.getHelper().getReadableDatabase();
    }

    public final SQLiteDatabase getWritableDatabase2() {
        DatabaseManager current = manager;
        if (current == null) {
            throw new RuntimeException(TimingLogger.appendDecoded(new byte[]{}, new byte[]{},
                    new StringBuilder()
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        }
        return current.getHelper().getWritableDatabase();
    }

    public abstract String getTableName();

}
