/*
 * Stores and reads TripBean rows through a Room database. The constructor builds an insert
 * adapter, a delete adapter, an update adapter and one shared delete-by-bid statement; each gets
 * its SQL text from StringDecoder2.decode and binds TripBean fields to numbered placeholders. The
 * write methods run their adapter or statement inside a transaction that commits only if no
 * exception escapes. The read methods run a query and turn each cursor row into a new TripBean,
 * then close the cursor and release the query. Every method first calls
 * assertNotSuspendingTransaction on the shared database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdevan.mkifh.room.bean.TripBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO implementation whose behaviour rests on bind positions and column names matching
 * the decoded SQL text exactly; changing a bind order without changing the SQL silently writes
 * values into the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDaoImpl implements TripDao {
  // The one database that every adapter, statement and query in this class is created against and
  // run on.
  public final RoomDatabase __db;

  // Binds all ten TripBean fields, with bid at position 1, so the insert SQL must list the ten
  // columns in the same order.
  public final EntityInsertionAdapter<TripBean> __insertionAdapterOfTripBean;

  // Binds only bid at position 1, so a delete matches the row by bid and ignores every other field
  // of the bean.
  public final EntityDeletionOrUpdateAdapter<TripBean> __deletionAdapterOfTripBean;

  // Binds the ten fields at positions 1 to 10 and bid again at 11, so bid serves both as a written
  // value and as the match key.
  public final EntityDeletionOrUpdateAdapter<TripBean> __updateAdapterOfTripBean;

  // One compiled statement that is reused across calls through acquire and release instead of
  // being compiled on each delete.
  public final SharedSQLiteStatement __preparedStmtOfDeleteTripByBid;

  // Builds the adapters only; each createQuery runs later, when Room first needs that statement.
  public TripDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripBean = new EntityInsertionAdapter<TripBean>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TripBean value) {
        // Order is bid, alertType, alertTime, train, departureTime, arriveTime, createTime, start,
        // end, posted; positions are 1-based.
        statement.bindLong(1, value.getBid());
        // Null strings go through bindNull because the platform's bindString does not accept null.
        if (value.getAlertType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAlertType());
        }
        statement.bindLong(3, value.getAlertTime());
        if (value.getTrain() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTrain());
        }
        statement.bindLong(5, value.getDepartureTime());
        statement.bindLong(6, value.getArriveTime());
        statement.bindLong(7, value.getCreateTime());
        if (value.getStart() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStart());
        }
        if (value.getEnd() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEnd());
        }
        // posted is widened to a long for binding; reads take it back with getInt.
        statement.bindLong(10, value.getPosted());
      }
    };
    this.__deletionAdapterOfTripBean = new EntityDeletionOrUpdateAdapter<TripBean>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TripBean value) {
        // A bean whose bid matches no row simply deletes nothing.
        statement.bindLong(1, value.getBid());
      }
    };
    this.__updateAdapterOfTripBean = new EntityDeletionOrUpdateAdapter<TripBean>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TripBean value) {
        statement.bindLong(1, value.getBid());
        if (value.getAlertType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAlertType());
        }
        statement.bindLong(3, value.getAlertTime());
        if (value.getTrain() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTrain());
        }
        statement.bindLong(5, value.getDepartureTime());
        statement.bindLong(6, value.getArriveTime());
        statement.bindLong(7, value.getCreateTime());
        if (value.getStart() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStart());
        }
        if (value.getEnd() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEnd());
        }
        statement.bindLong(10, value.getPosted());
        // The second copy of bid fills the last placeholder, the one the row is matched on; a bean
        // with a new bid therefore cannot move an existing row.
        statement.bindLong(11, value.getBid());
      }
    };
    this.__preparedStmtOfDeleteTripByBid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        final String _query = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return _query;
      }
    };
  }

  @Override
  public void delete(final TripBean bean) {
    // Room check that throws if this blocking call is made on a thread running a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here.
      __deletionAdapterOfTripBean.handle(bean);
      // Marking success before endTransaction commits; if handle throws, the finally block ends
      // the transaction without this mark, so it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TripBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, for example on a constraint failure, setTransactionSuccessful is skipped
      // and nothing is kept.
      __insertionAdapterOfTripBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TripBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the whole bean and runs the update SQL; zero matching rows is not an error.
      __updateAdapterOfTripBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TripBean> getUnpostedTrips() {
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    final String _sql = StringDecoder2.decode(new byte[]{}, new byte[]{});
    // Pooled query with zero bind arguments; release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly against the database without wrapping it in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before the loop; getColumnIndexOrThrow throws
      // if the result set lacks that column.
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAlertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfTrain = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // Sized from the row count, so an empty result gives an empty list, never null.
      final List<TripBean> _result = new ArrayList<TripBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TripBean _item;
        _item = new TripBean();
        final long _tmpBid;
        // Numeric columns read 0 from SQL NULL via getLong and getInt, while getString returns
        // null for string columns.
        _tmpBid = _cursor.getLong(_cursorIndexOfBid);
        _item.setBid(_tmpBid);
        final String _tmpAlertType;
        _tmpAlertType = _cursor.getString(_cursorIndexOfAlertType);
        _item.setAlertType(_tmpAlertType);
        final long _tmpAlertTime;
        _tmpAlertTime = _cursor.getLong(_cursorIndexOfAlertTime);
        _item.setAlertTime(_tmpAlertTime);
        final String _tmpTrain;
        _tmpTrain = _cursor.getString(_cursorIndexOfTrain);
        _item.setTrain(_tmpTrain);
        final long _tmpDepartureTime;
        _tmpDepartureTime = _cursor.getLong(_cursorIndexOfDepartureTime);
        _item.setDepartureTime(_tmpDepartureTime);
        final long _tmpArriveTime;
        _tmpArriveTime = _cursor.getLong(_cursorIndexOfArriveTime);
        _item.setArriveTime(_tmpArriveTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        _item.setStart(_tmpStart);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _item.setEnd(_tmpEnd);
        final int _tmpPosted;
        _tmpPosted = _cursor.getInt(_cursorIndexOfPosted);
        _item.setPosted(_tmpPosted);
        // Each row yields a new TripBean, so callers may modify the returned beans without
        // affecting the others.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, closing the cursor first and then returning the query to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TripBean> getTripsByAlertType(final String alertType) {
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    final String _sql = StringDecoder2.decode(new byte[]{}, new byte[]{});
    // Acquired with one argument slot, which the alertType binding below fills.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null alertType is bound as SQL NULL instead of being passed to bindString.
    if (alertType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alertType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAlertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfTrain = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfArriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // Row mapping mirrors getUnpostedTrips field by field; a column change must be made in both
      // places.
      final List<TripBean> _result = new ArrayList<TripBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TripBean _item;
        _item = new TripBean();
        final long _tmpBid;
        _tmpBid = _cursor.getLong(_cursorIndexOfBid);
        _item.setBid(_tmpBid);
        final String _tmpAlertType;
        _tmpAlertType = _cursor.getString(_cursorIndexOfAlertType);
        _item.setAlertType(_tmpAlertType);
        final long _tmpAlertTime;
        _tmpAlertTime = _cursor.getLong(_cursorIndexOfAlertTime);
        _item.setAlertTime(_tmpAlertTime);
        final String _tmpTrain;
        _tmpTrain = _cursor.getString(_cursorIndexOfTrain);
        _item.setTrain(_tmpTrain);
        final long _tmpDepartureTime;
        _tmpDepartureTime = _cursor.getLong(_cursorIndexOfDepartureTime);
        _item.setDepartureTime(_tmpDepartureTime);
        final long _tmpArriveTime;
        _tmpArriveTime = _cursor.getLong(_cursorIndexOfArriveTime);
        _item.setArriveTime(_tmpArriveTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        _item.setStart(_tmpStart);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _item.setEnd(_tmpEnd);
        final int _tmpPosted;
        _tmpPosted = _cursor.getInt(_cursorIndexOfPosted);
        _item.setPosted(_tmpPosted);
        _result.add(_item);
      }
      // The list is fully built before the cursor closes, so it stays usable after return.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteTripByBid(final long bid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, or a fresh one if another caller is holding it, and
    // the bid is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripByBid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bid);
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored; an unknown bid deletes nothing and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block lets the shared statement be reused even after a failed
      // delete.
      __preparedStmtOfDeleteTripByBid.release(_stmt);
    }
  }
}
