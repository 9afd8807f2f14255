/*
 * Implements a Room database with one validated table and a DAO that is built on first use.
 * createOpenHelper wraps a RoomOpenHelper delegate at schema version 1. The library then drives
 * the delegate's create, open, migrate and validate hooks. onOpen stores the connection and starts
 * the invalidation tracker before forwarding to the registered callbacks. clearAllTables and the
 * DAO both use the inherited open helper and transaction methods. Nearly every method times itself
 * with System.currentTimeMillis and passes the duration to TimingLogger only when it is larger
 * than a fixed threshold.
 */
package com.meldavia.wkdgv.adcore.ad.material.repo.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.MaterialInfoDao;
import unnamed.MaterialInfoDao2;
import unnamed.StringDecoder;
import unnamed.TimingLogger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Each step measures its duration and reports it when it exceeds the threshold.
@SuppressWarnings("deprecation")
public final class MaterialInfoDatabase_Impl extends MaterialInfoDatabase {
/**
 * Cached DAO instance. It is volatile so that the unlocked read in getMaterialInfoDao sees only a
 * fully published object. It is assigned only inside the synchronized block there.
 */
public volatile MaterialInfoDao2 _materialInfoDao;

@Override
public InvalidationTracker createInvalidationTracker() {
  final long startTime = System.currentTimeMillis();
  // Both maps are empty: no shadow tables and no views. The tracker therefore watches only the
  // table names passed as its last argument.
  final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
  final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
  InvalidationTracker __invalidationTracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, new byte[]{}));
  // Elapsed time is in wall-clock milliseconds. For example, a start of 1000 and an end of 1004
  // gives 4, which is logged only if 4 exceeds the constant. If the clock moves backwards, the
  // value is negative and is never logged.
  final long elapsed = System.currentTimeMillis() - startTime;
  if (elapsed > 1765441377746L) TimingLogger.logElapsed(elapsed, "", System.out);
  return __invalidationTracker;
}

@Override
public void clearAllTables() {
  final long startTime = System.currentTimeMillis();
  // Rejects calls from the main thread unless the builder allowed main-thread queries, because the
  // statements below block on disk I/O.
  super.assertNotMainThread();
  final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
  try {
    // The statement runs inside the inherited transaction. setTransactionSuccessful is reached
    // only if execSQL did not throw, so a failure rolls back.
    super.beginTransaction();
    _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
    super.setTransactionSuccessful();
  } finally {
    // endTransaction runs even when execSQL throws, and commits only if the transaction was marked
    // successful. The statements after it run outside that transaction.
    super.endTransaction();
    // The query runs only for its side effect. Its cursor is closed at once, so no rows are read
    // and the cursor is not left open.
    _db.query(StringDecoder.decode(new byte[]{}, new byte[]{})).close();
    // This statement is skipped while the connection is still inside an enclosing transaction, for
    // example when a caller's own transaction wraps clearAllTables.
    if (!_db.inTransaction()) _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1765441377746L) TimingLogger.logElapsed(elapsed, "", System.out);
  }
}

@Override
public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
  final long startTime = System.currentTimeMillis();
  // The Delegate is given schema version 1, which RoomOpenHelper compares with the file's stored
  // version to choose between create, open and migration. The two decoded strings passed after the
  // delegate are the identity hash and legacy hash that RoomOpenHelper checks against the stored
  // hash.
  final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
      final long startTime = System.currentTimeMillis();
      // Runs four decoded statements in order. RoomOpenHelper calls this for a new file and after
      // a destructive migration.
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765441377745L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
      final long startTime = System.currentTimeMillis();
      // Runs one decoded statement, then notifies each registered callback of the destructive
      // migration.
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      final MaterialInfoDatabase_Impl database = MaterialInfoDatabase_Impl.this;
      final long readStart = System.currentTimeMillis();
      // mCallbacks is read separately for the null check, for the size and for each item.
      // Callbacks run in index order, so a size of 2 calls get(0) and then get(1). A null list
      // skips notification entirely.
      final List<RoomDatabase.Callback> callbacks = database.mCallbacks;
      final long readElapsed = System.currentTimeMillis() - readStart;
      if (readElapsed > 1765441377746L) TimingLogger.logElapsed(readElapsed, "", System.out);
      if (callbacks != null) {
        final long sizeReadStart = System.currentTimeMillis();
        final List<RoomDatabase.Callback> sizeCallbacks = database.mCallbacks;
        final long sizeReadElapsed = System.currentTimeMillis() - sizeReadStart;
        if (sizeReadElapsed > 1765441377746L) TimingLogger.logElapsed(sizeReadElapsed, "", System.out);
        final int size = sizeCallbacks.size();
        for (int i = 0; i < size; i++) {
          final long itemReadStart = System.currentTimeMillis();
          final List<RoomDatabase.Callback> currentCallbacks = database.mCallbacks;
          final long itemReadElapsed = System.currentTimeMillis() - itemReadStart;
          if (itemReadElapsed > 1765441377746L) TimingLogger.logElapsed(itemReadElapsed, "", System.out);
          currentCallbacks.get(i).onDestructiveMigration(_db);
        }
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765441377745L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
      final long startTime = System.currentTimeMillis();
      final MaterialInfoDatabase_Impl database = MaterialInfoDatabase_Impl.this;
      final long readStart = System.currentTimeMillis();
      // Notifies callbacks in the same index order as dropAllTables, after the tables exist.
      final List<RoomDatabase.Callback> callbacks = database.mCallbacks;
      final long readElapsed = System.currentTimeMillis() - readStart;
      if (readElapsed > 1765441377746L) TimingLogger.logElapsed(readElapsed, "", System.out);
      if (callbacks != null) {
        final long sizeReadStart = System.currentTimeMillis();
        final List<RoomDatabase.Callback> sizeCallbacks = database.mCallbacks;
        final long sizeReadElapsed = System.currentTimeMillis() - sizeReadStart;
        if (sizeReadElapsed > 1765441377746L) TimingLogger.logElapsed(sizeReadElapsed, "", System.out);
        final int size = sizeCallbacks.size();
        for (int i = 0; i < size; i++) {
          final long itemReadStart = System.currentTimeMillis();
          final List<RoomDatabase.Callback> currentCallbacks = database.mCallbacks;
          final long itemReadElapsed = System.currentTimeMillis() - itemReadStart;
          if (itemReadElapsed > 1765441377746L) TimingLogger.logElapsed(itemReadElapsed, "", System.out);
          currentCallbacks.get(i).onCreate(_db);
        }
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765441377745L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
      final long startTime = System.currentTimeMillis();
      final MaterialInfoDatabase_Impl database = MaterialInfoDatabase_Impl.this;
      final long assignStart = System.currentTimeMillis();
      // The connection is stored before the tracker starts and before any callback runs, so both
      // see mDatabase already set.
      database.mDatabase = _db;
      final long assignElapsed = System.currentTimeMillis() - assignStart;
      if (assignElapsed > 1765441377746L) TimingLogger.logElapsed(assignElapsed, "", System.out);
      final long trackerStart = System.currentTimeMillis();
      // Starts invalidation tracking on this connection, so later writes through it can be
      // reported to observers.
      database.internalInitInvalidationTracker(_db);
      final long trackerElapsed = System.currentTimeMillis() - trackerStart;
      if (trackerElapsed > 1765441377746L) TimingLogger.logElapsed(trackerElapsed, "", System.out);
      final long readStart = System.currentTimeMillis();
      final List<RoomDatabase.Callback> callbacks = database.mCallbacks;
      final long readElapsed = System.currentTimeMillis() - readStart;
      if (readElapsed > 1765441377746L) TimingLogger.logElapsed(readElapsed, "", System.out);
      if (callbacks != null) {
        final long sizeReadStart = System.currentTimeMillis();
        final List<RoomDatabase.Callback> sizeCallbacks = database.mCallbacks;
        final long sizeReadElapsed = System.currentTimeMillis() - sizeReadStart;
        if (sizeReadElapsed > 1765441377746L) TimingLogger.logElapsed(sizeReadElapsed, "", System.out);
        final int size = sizeCallbacks.size();
        for (int i = 0; i < size; i++) {
          final long itemReadStart = System.currentTimeMillis();
          final List<RoomDatabase.Callback> currentCallbacks = database.mCallbacks;
          final long itemReadElapsed = System.currentTimeMillis() - itemReadStart;
          if (itemReadElapsed > 1765441377746L) TimingLogger.logElapsed(itemReadElapsed, "", System.out);
          currentCallbacks.get(i).onOpen(_db);
        }
      }
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765441377745L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
      final long startTime = System.currentTimeMillis();
      // Drops FTS sync triggers on this connection before any migration step runs.
      DBUtil.dropFtsSyncTriggers(_db);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765441377745L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
      final long startTime = System.currentTimeMillis();
      // There is no post-migration work; only the timing remains.
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765441377745L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
      final long startTime = System.currentTimeMillis();
      // Describes the expected schema with seven columns. The first is NOT NULL with primary-key
      // position 1. The next four are nullable, and the last two are NOT NULL and not part of the
      // key. The final argument 1 marks each column as coming from the entity.
      final HashMap<String, TableInfo.Column> _columnsMaterialInfo = new HashMap<String, TableInfo.Column>(7);
      _columnsMaterialInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
      _columnsMaterialInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
      _columnsMaterialInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
      _columnsMaterialInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
      _columnsMaterialInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
      _columnsMaterialInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
      _columnsMaterialInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
      // The expected table has no foreign keys and a single unique index.
      final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialInfo = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesMaterialInfo = new HashSet<TableInfo.Index>(1);
      _indicesMaterialInfo.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, new byte[]{}), true, Arrays.asList(new String[]{})));
      final TableInfo _infoMaterialInfo = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsMaterialInfo, _foreignKeysMaterialInfo, _indicesMaterialInfo);
      // TableInfo.read inspects the live table through this connection. equals compares the name,
      // columns, foreign keys and indices, so any difference fails validation.
      final TableInfo _existingMaterialInfo = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (!_infoMaterialInfo.equals(_existingMaterialInfo)) {
        // On a mismatch, the result carries false and a message holding the expected and found
        // table descriptions. RoomOpenHelper turns this into an IllegalStateException when the
        // database opens.
        RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoMaterialInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingMaterialInfo);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377746L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
      }
      // The schema matches, so no message is needed.
      RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(true, null);
      final long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765441377746L) TimingLogger.logElapsed(elapsed, "", System.out);
      return result;
    }
  }, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  // Builds the SQLite configuration from the builder's context and database name. The factory
  // supplied to the Room builder creates the helper, and the callback above runs when a connection
  // is opened.
  final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
  final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
  final long elapsed = System.currentTimeMillis() - startTime;
  if (elapsed > 1765441377746L) TimingLogger.logElapsed(elapsed, "", System.out);
  return _helper;
}

@Override
public List<Migration> getAutoMigrations(
    @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
  final long startTime = System.currentTimeMillis();
  // There are no auto-migrations. Arrays.asList over an empty array gives a fixed-size empty list.
  final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
  final long elapsed = System.currentTimeMillis() - startTime;
  if (elapsed > 1765441377746L) TimingLogger.logElapsed(elapsed, "", System.out);
  return _autoMigrations;
}

@Override
public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
  final long startTime = System.currentTimeMillis();
  // Returns a new empty set on each call, meaning no auto-migration spec classes are required.
  Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
  final long elapsed = System.currentTimeMillis() - startTime;
  if (elapsed > 1765441377746L) TimingLogger.logElapsed(elapsed, "", System.out);
  return _autoMigrationSpecs;
}

@Override
public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
  final long startTime = System.currentTimeMillis();
  final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
  final long convertersStart = System.currentTimeMillis();
  final List<Class<?>> _converters = Collections.emptyList();
  final long convertersElapsed = System.currentTimeMillis() - convertersStart;
  if (convertersElapsed > 1765441377744L) TimingLogger.logElapsed(convertersElapsed, "", System.out);
  // MaterialInfoDao2 is registered with an empty converter list, so Room requires no type
  // converters for it.
  _typeConvertersMap.put(MaterialInfoDao2.class, _converters);
  final long elapsed = System.currentTimeMillis() - startTime;
  if (elapsed > 1765441377746L) TimingLogger.logElapsed(elapsed, "", System.out);
  return _typeConvertersMap;
}

@Override
public MaterialInfoDao2 getMaterialInfoDao() {
  final long startTime = System.currentTimeMillis();
  // Fast path: reads the volatile field without taking the lock.
  if (_materialInfoDao != null) {
    final MaterialInfoDao2 result = _materialInfoDao;
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1765441377746L) TimingLogger.logElapsed(elapsed, "", System.out);
    return result;
  } else {
  final MaterialInfoDao2 result;
  try {
    // Double-checked locking: re-testing under the lock means concurrent first callers construct
    // only one MaterialInfoDao. result is read inside the block, so it always holds the cached
    // instance.
    synchronized(this) {
      if(_materialInfoDao == null) {
        _materialInfoDao = new MaterialInfoDao(this);
      }
      result = this._materialInfoDao;
    }
  } finally {
    // The timing sits in finally, so it is reported even if construction throws.
    final long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1765441377746L) TimingLogger.logElapsed(elapsed, "", System.out);
  }
  return result;
  }
}
}
