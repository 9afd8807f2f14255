/*
 * Reads and writes Stat rows through Room: an insertion adapter binds a Stat's seven fields into
 * an insert, two shared parameterless statements and three per-call statements with one
 * placeholder per id change rows, and two queries return rows as Stat objects or as a single
 * count. Every SQL text, column name and clause suffix comes from StringDecoder2.decode or
 * TimingLogger.appendDecoded rather than from literals. Each write runs in its own transaction,
 * which is committed only when the statement finishes without throwing. Each method also times
 * itself and passes the elapsed milliseconds to TimingLogger.logElapsed once they pass a fixed
 * limit.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldavia.wkdgv.framework.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

public final class StatDao implements StatDao2 {
  /**
   * Every statement here is compiled against this database, and every write runs inside one of its
   * transactions.
   */
  public final RoomDatabase database;

  /**
   * insertStat uses this adapter; Room compiles its SQL once and rebinds the same statement for
   * each insert.
   */
  public final EntityInsertionAdapter<Stat> insertionAdapter;

  /**
   * A single compiled statement reused across calls; each acquire must be paired with a release,
   * or later callers get a freshly compiled copy instead.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * A second shared statement, kept apart from deleteAllStatement so the two never hand out the
   * same compiled object.
   */
  public final SharedSQLiteStatement clearAllStatement;

  /**
   * Only builds the adapter and the statements here; Room asks each one for its SQL through
   * createQuery when it first compiles it.
   */
  public StatDao(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Stat>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Stat value) {
        final long _t = System.currentTimeMillis();
        final long _t1 = System.currentTimeMillis();
        statement.bindLong(1, value.id);
        if (value.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.sessionId);
        }
        if (value.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.eventName);
        }
        if (value.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.content);
        }
        statement.bindLong(5, value.statCacheTime);
        final int _tmp = value.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // Both timers start before any binding, so each measures the whole bind; the result is
        // logged only above the limit.
        long _te1 = System.currentTimeMillis() - _t1;
        if (_te1 > 1_765_441_366_730L) {
          TimingLogger.logElapsed(_te1, "", System.out);
        }
        long _te = System.currentTimeMillis() - _t;
        if (_te > 1_765_441_366_731L) {
          TimingLogger.logElapsed(_te, "", System.out);
        }
      }

      @Override
      public String createQuery() {
        final long _t = System.currentTimeMillis();
        final String incompleteSql = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long _te = System.currentTimeMillis() - _t;
        if (_te > 1_765_441_366_730L) {
          TimingLogger.logElapsed(_te, "", System.out);
        }
        return incompleteSql;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final long _t = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        final String incompleteSqlCompletion2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long _te = System.currentTimeMillis() - _t;
        if (_te > 1_765_441_366_731L) {
          TimingLogger.logElapsed(_te, "", System.out);
        }
        return incompleteSqlCompletion2;
      }
    };
    this.clearAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final long _t = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        final String incompleteSqlCompletion2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long _te = System.currentTimeMillis() - _t;
        if (_te > 1_765_441_366_732L) {
          TimingLogger.logElapsed(_te, "", System.out);
        }
        return incompleteSqlCompletion2;
      }
    };
  }

  @Override
  public void insertStat(final Stat stat) {
    final long _t = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(stat);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      long _te = System.currentTimeMillis() - _t;
      if (_te > 1_765_441_366_732L) {
        TimingLogger.logElapsed(_te, "", System.out);
      }
    }
  }

  @Override
  public void deleteUploaded() {
    final long _t = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
      long _te = System.currentTimeMillis() - _t;
      if (_te > 1_765_441_366_732L) {
        TimingLogger.logElapsed(_te, "", System.out);
      }
    }
  }

  @Override
  public void resetStaleUploading() {
    final long _t = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearAllStatement.release(_stmt);
      long _te = System.currentTimeMillis() - _t;
      if (_te > 1_765_441_366_733L) {
        TimingLogger.logElapsed(_te, "", System.out);
      }
    }
  }

  @Override
  public void resetUploadingStats(final List<String> ids) {
    final long _t = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    final String incompleteSql = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, _stringBuilder);
    final String _sql = incompleteSql;
    // Compiled on each call rather than through a SharedSQLiteStatement, because the placeholder
    // count changes with the list size.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    // SQLite argument indexes start at 1, so ["a", null, "c"] binds 1 to "a", 2 to NULL and 3 to
    // "c", matching the placeholders in order.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution is inside it.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      long _te1 = System.currentTimeMillis() - _t;
      if (_te1 > 1_765_441_366_733L) {
        TimingLogger.logElapsed(_te1, "", System.out);
      }
    }
  }

  @Override
  public void markUploading(final List<String> ids) {
    final long _t = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    final String incompleteSql = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, _stringBuilder);
    final String _sql = incompleteSql;
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      long _te1 = System.currentTimeMillis() - _t;
      if (_te1 > 1_765_441_366_734L) {
        TimingLogger.logElapsed(_te1, "", System.out);
      }
    }
  }

  @Override
  public void markUploaded(final List<String> ids) {
    final long _t = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    final String incompleteSql = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, _stringBuilder);
    final String _sql = incompleteSql;
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      long _te1 = System.currentTimeMillis() - _t;
      if (_te1 > 1_765_441_366_734L) {
        TimingLogger.logElapsed(_te1, "", System.out);
      }
    }
  }

  @Override
  public List<Stat> getNotUploadedStats() {
    final long _t = System.currentTimeMillis();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    final String _sql = StringDecoder2.decode(new byte[]{}, new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // The list is sized to the row count, and rows are added in cursor order.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.sessionId = _tmpSessionId;
        String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.eventName = _tmpEventName;
        String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.content = _tmpContent;
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        // Any non-zero stored value reads as true, so 2 gives true just as 1 does.
        _item.uploadEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _item.uploadSuccess = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long _te1 = System.currentTimeMillis() - _t;
      if (_te1 > 1_765_441_366_733L) {
        TimingLogger.logElapsed(_te1, "", System.out);
      }
    }
  }

  @Override
  public int countNotUploaded() {
    final long _t = System.currentTimeMillis();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    final String _sql = StringDecoder2.decode(new byte[]{}, new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long _te1 = System.currentTimeMillis() - _t;
      if (_te1 > 1_765_441_366_733L) {
        TimingLogger.logElapsed(_te1, "", System.out);
      }
    }
  }
}
