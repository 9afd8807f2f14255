/*
 * Room database implementation with one table, built on a schema version 3 open helper.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates that table
 * and forwards lifecycle events to registered callbacks. onOpen stores the connection and starts
 * the invalidation tracker built by createInvalidationTracker. clearAllTables empties data inside
 * a transaction and then runs follow-up statements once the transaction has ended. getTripDao
 * lazily builds a single DAO bound to this database.
 */
package com.ixdevan.mkifh.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.TripDaoImpl;
import unnamed.StringDecoder2;
import unnamed.TripDao;

public final class TicketDatabase_Impl extends TicketDatabase {
  /**
   * Declared volatile so a DAO published by one thread in getTripDao is seen fully built by
   * threads that take the unlocked fast path.
   */
  public volatile TripDao ticketDao;

  @Override
  public void clearAllTables() {
    // Fails fast when called from the main thread, because the statements below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction in the finally block, so it executes even when the clearing
      // statement threw. The returned cursor is closed at once because only the side effect is
      // needed.
      _db.query(StringDecoder2.decode(new byte[]{}, new byte[]{})).close();
      // The last statement runs only when no outer transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables and no views are tracked, so only the single named table is observed for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder2.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed here is the schema version that RoomOpenHelper compares with the stored version
    // to decide between create, migrate or open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Three statements run in order on a fresh database; a later one may depend on an earlier
        // one.
        _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // mCallbacks is null when no callbacks were registered, so the loop is skipped rather than
        // failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle before the tracker and callbacks run, so they operate on this
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run, so schema changes are not
        // blocked by them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized for the ten expected columns added below.
        final HashMap<String, TableInfo.Column> _columnsTrip = new HashMap<String, TableInfo.Column>(10);
        // Every column is declared not null with no default value. Only this first column has
        // primary key position 1; the other nine use 0, so the key is this single column.
        _columnsTrip.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrip = new TableInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), _columnsTrip, _foreignKeysTrip, _indicesTrip);
        // Reads the table's actual layout from the open database so it can be compared with the
        // expected layout.
        final TableInfo _existingTrip = TableInfo.read(_db, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Any difference in columns, keys or indices fails validation. The message puts the
        // expected layout first and the found layout second.
        if (!_infoTrip.equals(_existingTrip)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decode(new byte[]{}, new byte[]{}) + _infoTrip + StringDecoder2.decode(new byte[]{}, new byte[]{}) + _existingTrip);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    // Builds the SQLite configuration from the context and database name in the Room
    // configuration, attaching the callback above, and then lets the configured factory create the
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TripDao getTripDao() {
    // Fast path without locking once the DAO exists.
    if (ticketDao != null) {
      return ticketDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null still create only one
        // TripDaoImpl.
        if(ticketDao == null) {
          ticketDao = new TripDaoImpl(this);
        }
        return ticketDao;
      }
    }
  }
}
