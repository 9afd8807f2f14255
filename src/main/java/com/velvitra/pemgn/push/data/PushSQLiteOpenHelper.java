/*
 * Opens the push message database at schema version 1 and creates its schema with a single SQL
 * statement when the database is first created.
 */
package com.velvitra.pemgn.push.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.StringDecoder2;

public class PushSQLiteOpenHelper extends SQLiteOpenHelper
{
    private static final String PUSH_DB_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * SQLiteOpenHelper calls onUpgrade only when an existing database has a version lower than
     * this number.
     */
    private static final int PUSH_DB_VERSION = 1;

    public PushSQLiteOpenHelper(Context context)
    {
        super(context, StringDecoder2.decode(new byte[]{}, new byte[]{}), null, PUSH_DB_VERSION);
    }

    @Override public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        // Runs once, only when the database file does not yet exist.
        sqLiteDatabase.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1)
    {

    }
}
