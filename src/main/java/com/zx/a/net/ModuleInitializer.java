package com.zx.a.net;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens a DatabaseManager's database; its tables upgrade themselves (each TableDao creates its table on first use). */
public class ModuleInitializer extends SQLiteOpenHelper {
    public final DatabaseManager manager;

    public ModuleInitializer(DatabaseManager manager, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.manager = manager;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (TableDao dao : manager.daos.values()) {
            dao.onUpgrade(db, oldVersion, newVersion);
        }
    }
}
