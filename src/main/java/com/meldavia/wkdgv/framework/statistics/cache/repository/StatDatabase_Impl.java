/*
 * Backs the StatDatabase contract with Room's SQLite helpers. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates, drops, opens and validates the schema at version 1.
 * createInvalidationTracker supplies the change tracker, and statDao lazily hands out one shared
 * StatDao. Every SQL text and schema name is produced by StringDecoder2.decode where it is used.
 * Each method times itself with System.currentTimeMillis and, in a finally block, calls
 * TimingLogger.logElapsed only when the elapsed milliseconds exceed a fixed threshold, so the
 * check runs on normal return and on exception alike.
 */
package com.meldavia.wkdgv.framework.statistics.cache.repository;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StatDao;
import unnamed.StatDao2;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;

/**
 * Final subclass; the inherited fields mCallbacks and mDatabase are read and written from the
 * open-helper delegate created in createOpenHelper.
 */
public final class StatDatabase_Impl extends StatDatabase {
    /**
     * Cached DAO, filled once by statDao; volatile so a thread that reads it outside the lock sees
     * a fully constructed StatDao, not a partly built one.
     */
    public volatile StatDao2 instance;

    /**
     * Runs the delete work inside a Room transaction and then does follow-up work on the raw
     * connection, whether or not the transaction succeeded.
     */
    @Override
    public void clearAllTables() {
        // Start time for the threshold check in the outer finally; for example, a start of 1000
        // and an end of 1250 give an elapsed of 250, which is compared against the threshold.
        long callStart = System.currentTimeMillis();
        try {
            // Room throws here when called on the main thread, unless main-thread queries were
            // allowed, so the body never blocks the UI thread.
            super.assertNotMainThread();
            // Taking the writable database opens it if needed, which in turn runs the delegate's
            // onCreate or onOpen callbacks first.
            final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
            try {
                // If execSQL throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls the work back.
                super.beginTransaction();
                _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                super.setTransactionSuccessful();
            } finally {
                // Ends the transaction first, so the query and statement below run outside it.
                super.endTransaction();
                // The cursor is closed at once; only the side effect of running the query is
                // needed.
                _db.query(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                  .close();
                // Guards against a caller that already holds an outer transaction, in which case
                // the follow-up statement is skipped.
                if (!_db.inTransaction()) {
                  _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - callStart;
            long threshold = 1765441366739L;
            if (elapsed > threshold) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
        }
    }

    /**
     * Builds the tracker Room uses to tell observers when watched tables change.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        long callStart = System.currentTimeMillis();
        try {
            // No shadow tables and no views are declared, so both maps are empty with capacity 0.
            final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
            final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
            // The decoded string fills the tracker's table-name varargs, so exactly one table is
            // watched.
            return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } finally {
            long elapsed = System.currentTimeMillis() - callStart;
            long threshold = 1765441366739L;
            if (elapsed > threshold) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
        }
    }

    /**
     * Builds the platform open helper for this configuration; the delegate below decides what
     * happens on create, open, migration and validation.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        long callStart = System.currentTimeMillis();
        try {
            // Delegate(1) declares schema version 1. The two decoded strings after the delegate
            // are Room's identity hash and legacy hash, which are checked against the values
            // stored in the database file.
            final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
                @Override
                public void createAllTables(final SupportSQLiteDatabase _db) {
                    long callStart = System.currentTimeMillis();
                    try {
                        _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } finally {
                        long elapsed = System.currentTimeMillis() - callStart;
                        long threshold = 1765441366737L;
                        if (elapsed > threshold) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }
                }

                @Override
                public void dropAllTables(final SupportSQLiteDatabase _db) {
                    long callStart = System.currentTimeMillis();
                    try {
                        _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // mCallbacks may be null when no callbacks were registered. The size is
                        // read once before the loop, so entries added during the loop are not
                        // visited.
                        if (StatDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = StatDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                StatDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - callStart;
                        long threshold = 1765441366737L;
                        if (elapsed > threshold) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }
                }

                @Override
                public void onCreate(final SupportSQLiteDatabase _db) {
                    long callStart = System.currentTimeMillis();
                    try {
                        if (StatDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = StatDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                StatDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - callStart;
                        long threshold = 1765441366737L;
                        if (elapsed > threshold) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }
                }

                @Override
                public void onOpen(final SupportSQLiteDatabase _db) {
                    long callStart = System.currentTimeMillis();
                    try {
                        // Publishes the opened connection through the inherited mDatabase field
                        // for later use by the base class.
                        StatDatabase_Impl.this.mDatabase = _db;
                        StatDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        if (StatDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = StatDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                StatDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - callStart;
                        long threshold = 1765441366737L;
                        if (elapsed > threshold) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }
                }

                @Override
                public void onPreMigrate(final SupportSQLiteDatabase _db) {
                    long callStart = System.currentTimeMillis();
                    try {
                        DBUtil.dropFtsSyncTriggers(_db);
                    } finally {
                        long elapsed = System.currentTimeMillis() - callStart;
                        long threshold = 1765441366737L;
                        if (elapsed > threshold) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }
                }

                @Override
                public void onPostMigrate(final SupportSQLiteDatabase _db) {
                    long callStart = System.currentTimeMillis();
                    try {
                    } finally {
                        long elapsed = System.currentTimeMillis() - callStart;
                        long threshold = 1765441366737L;
                        if (elapsed > threshold) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }
                }

    
                @Override
                public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                    long callStart = System.currentTimeMillis();
                    try {
                        // Capacity 7 matches the seven columns added below.
                        final HashMap<String, TableInfo.Column> _columnsStats = new HashMap<String, TableInfo.Column>(7);
                        // Column arguments are name, declared type, notNull, primary-key position
                        // and default value. Position 1 marks this as the first and only key
                        // column, and it is not null.
                        _columnsStats.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        // Position 0 means not part of the key; this column and the next two allow
                        // null.
                        _columnsStats.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStats.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStats.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        // These three columns are not null but are not part of the key.
                        _columnsStats.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStats.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStats.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        // No foreign keys are expected, so a table that has any fails the check.
                        final HashSet<TableInfo.ForeignKey> _foreignKeysStats = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesStats = new HashSet<TableInfo.Index>(1);
                        // The expected index is declared unique, and index uniqueness takes part
                        // in the comparison.
                        _indicesStats.add(new TableInfo.Index(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, Arrays.asList(new String[]{})));
                        final TableInfo _infoStats = new TableInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), _columnsStats, _foreignKeysStats, _indicesStats);
                        // Reads the table's actual columns, foreign keys and indices from the open
                        // database under the decoded table name.
                        final TableInfo _existingStats = TableInfo.read(_db, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // TableInfo.equals compares name, columns, foreign keys and indices, so
                        // any difference in those makes validation fail.
                        if (!_infoStats.equals(_existingStats)) {
                            // The failure message joins decoded text with the expected and found
                            // descriptions, so both appear side by side.
                            return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decode(new byte[]{}, new byte[]{}) + _infoStats + StringDecoder2.decode(new byte[]{}, new byte[]{}) + _existingStats);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    } finally {
                        long elapsed = System.currentTimeMillis() - callStart;
                        long threshold = 1765441366738L;
                        if (elapsed > threshold) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }
                }
            }, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Passes Room's name and the wrapping callback to the configured factory, so the
            // factory's helper calls back into the delegate above.
            final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
            final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
            return _helper;
        } finally {
            long elapsed = System.currentTimeMillis() - callStart;
            long threshold = 1765441366739L;
            if (elapsed > threshold) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
        }
    }

    /**
     * Returns an empty list: no automatic migrations are registered, and the spec map passed in is
     * not read.
     */
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        long callStart = System.currentTimeMillis();
        try {
            return Arrays.asList();
        } finally {
            long elapsed = System.currentTimeMillis() - callStart;
            long threshold = 1765441366739L;
            if (elapsed > threshold) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
        }
    }

    /**
     * Returns a new empty set, so Room requires no AutoMigrationSpec instances.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        long callStart = System.currentTimeMillis();
        try {
            final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
            return _autoMigrationSpecsSet;
        } finally {
            long elapsed = System.currentTimeMillis() - callStart;
            long threshold = 1765441366739L;
            if (elapsed > threshold) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
        }
    }

    /**
     * Tells Room which type converters each DAO needs; the only entry, StatDao2, needs none.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        long callStart = System.currentTimeMillis();
        try {
            final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
            // A second, nested timing wraps only the creation of the empty converter list and uses
            // its own threshold.
            long convertersStart = System.currentTimeMillis();
            final List<Class<?>> _converters = Collections.emptyList();
            long convertersElapsed = System.currentTimeMillis() - convertersStart;
            if (convertersElapsed > 1765441366734L) {
                TimingLogger.logElapsed(convertersElapsed, "", System.out);
            }
            // Key is the StatDao2 interface, not the StatDao class that statDao builds.
            _typeConvertersMap.put(StatDao2.class, _converters);
            return _typeConvertersMap;
        } finally {
            long elapsed = System.currentTimeMillis() - callStart;
            long threshold = 1765441366739L;
            if (elapsed > threshold) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
        }
    }

    /**
     * Double-checked lazy creation: the first caller builds one StatDao, and every later caller
     * gets the same instance.
     */
    @Override
    public StatDao2 statDao() {
        long callStart = System.currentTimeMillis();
        try {
            // Fast path without a lock once the instance exists.
            if (instance != null) {
                return instance;
            }
            // Locks on the database object itself. Two threads that both saw null serialize here,
            // and the second finds instance set and skips creation.
            synchronized(this) {
                if(instance == null) {
                    // The DAO is bound to this database, so it shares the open helper and the
                    // invalidation tracker.
                    instance = new StatDao(this);
                }
                return instance;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - callStart;
            long threshold = 1765441366739L;
            if (elapsed > threshold) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
        }
    }
}
