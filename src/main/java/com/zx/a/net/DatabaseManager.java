/*
 * Abstract base holding one SQLiteOpenHelper, a map of DAOs keyed by their class, and an
 * initialized flag; subclasses supply the database name and version.
 */
package com.zx.a.net;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.TimingLogger;
import unnamed.StringDecoder2;

public abstract class DatabaseManager {

    public Map<Class<? extends TableDao>, TableDao> daos = new HashMap<>();
    public SQLiteOpenHelper helper;

    public AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Throws a RuntimeException whose message ends with getName() when no helper has been set, so
     * the DAO getters fail with a named cause instead of a NullPointerException.
     */
    public final SQLiteOpenHelper getHelper() {
        SQLiteOpenHelper current = helper;
        if (current == null) {
            throw new RuntimeException(TimingLogger.appendDecoded(new byte[]{}, new byte[]{},
                    MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getName())));
        }
        return current;
    }

    public abstract String getName();

    public abstract int getVersion();

}
