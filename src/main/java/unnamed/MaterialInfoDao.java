/*
 * Persists MaterialInfo rows through Room: inserts of one item or a list, a bulk delete keyed on a
 * day-in-year value, and a query that maps every matching row back into MaterialInfo objects.
 * Writes run inside a transaction that commits only after setTransactionSuccessful. Each public
 * method and each statement callback measures its own elapsed wall-clock time and passes it to
 * TimingLogger when it exceeds a fixed constant. The insertion adapter and the shared delete
 * statement are built once in the constructor and reused by every call.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldavia.wkdgv.adcore.ad.material.repo.db.MaterialInfo;

import java.util.ArrayList;
import java.util.List;

public final class MaterialInfoDao implements MaterialInfoDao2 {
    /**
     * The database used for transactions, statement compilation and queries by every method below.
     */
    public final RoomDatabase __db;
    /**
     * A reusable insert helper whose SQL comes from createQuery and whose parameters are filled by
     * bind.
     */
    public final EntityInsertionAdapter<MaterialInfo> __insertionAdapterOfMaterialInfo;
    /**
     * A delete statement compiled once and handed out through acquire and release, so callers must
     * release it after use.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteNotInDayInYear;
    public MaterialInfoDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMaterialInfo = new EntityInsertionAdapter<MaterialInfo>(__db) {
            @Override
            public String createQuery() {
                // Elapsed time is taken around the SQL text lookup and logged only past the
                // constant, so normal calls return the text without any output.
                final long startTime = System.currentTimeMillis();
                final String result = StringDecoder.decode(new byte[]{}, new byte[]{});
                final long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765441377744L) {
                    TimingLogger.log(duration, "", System.out);
                }
                return result;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MaterialInfo value) {
                final long startTime = System.currentTimeMillis();
                final long startTime2 = System.currentTimeMillis();
                // Parameter indexes 1 to 7 must follow the placeholder order of the insert SQL:
                // id, sessionId, sourceId, requestId, placementId, insertTime, insertDayInYear.
                stmt.bindLong(1, value.id);
                // Null string fields go through bindNull rather than bindString, because Android's
                // bindString rejects null arguments.
                if (value.sessionId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sessionId);
                }
                if (value.sourceId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.sourceId);
                }
                if (value.getRequestId()== null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRequestId());
                }
                if (value.placementId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.placementId);
                }
                stmt.bindLong(6, value.insertTime);
                stmt.bindLong(7, value.insertDayInYear);
                // Two timers cover almost the same span, so both durations come out nearly equal
                // and each is checked against the same constant.
                final long duration2 = System.currentTimeMillis() - startTime2;
                if (duration2 > 1765441377744L) {
                    TimingLogger.log(duration2, "", System.out);
                }
                final long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765441377744L) {
                    TimingLogger.log(duration, "", System.out);
                }
            }
        };
        this.__preparedStmtOfDeleteNotInDayInYear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final long startTime = System.currentTimeMillis();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String result = StringDecoder.decode(new byte[]{}, new byte[]{});
                final long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765441377744L) {
                    TimingLogger.log(duration, "", System.out);
                }
                return result;
            }
        };
    }

    @Override
    public void insert(final MaterialInfo info) {
        final long startTime = System.currentTimeMillis();
        // Room rejects this blocking call with IllegalStateException while a suspending
        // transaction is open on the current thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMaterialInfo.insert(info);
            // Marking success before endTransaction commits the insert. If insert throws, this
            // line is skipped and endTransaction rolls the transaction back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765441377744L) {
                TimingLogger.log(duration, "", System.out);
            }
        }
    }

    @Override
    public int deleteNotInDayInYear(final int dayInYear) {
        final long startTime = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // acquire may return the cached statement, so the argument is rebound on each call before
        // executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotInDayInYear.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dayInYear);
        __db.beginTransaction();
        try {
            // Returns the number of rows the delete removed; for example, 0 when no row matched.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the statement for reuse even if the delete throws.
            __preparedStmtOfDeleteNotInDayInYear.release(_stmt);
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765441377744L) {
                TimingLogger.log(duration, "", System.out);
            }
        }
    }

    @Override
    public List<MaterialInfo> queryByDayInYear(final int dayInYear) {
        final long startTime = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The second argument declares one bind parameter, which matches the single dayInYear
        // value bound just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dayInYear);
        __db.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor into memory, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException when the named column is absent from the
            // result, so a schema mismatch fails before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            final List<MaterialInfo> _result = new ArrayList<MaterialInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MaterialInfo _item = new MaterialInfo();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // Nullable text columns are checked with isNull first, so SQL NULL maps to a Java
                // null field instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _item.sessionId = null;
                } else {
                    _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfSourceId)) {
                    _item.sourceId = null;
                } else {
                    _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
                }
                if (_cursor.isNull(_cursorIndexOfRequestId)) {
                    _item.requestId = null;
                } else {
                    _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
                }
                if (_cursor.isNull(_cursorIndexOfPlacementId)) {
                    _item.placementId = null;
                } else {
                    _item.placementId = _cursor.getString(_cursorIndexOfPlacementId);
                }
                _item.insertTime = _cursor.getLong(_cursorIndexOfInsertTime);
                _item.insertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query object in finally frees both even when a
            // column lookup or row mapping throws.
            _cursor.close();
            _statement.release();
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765441377744L) {
                TimingLogger.log(duration, "", System.out);
            }
        }
    }

    @Override
    public void insert(final List<MaterialInfo> list) {
        final long startTime = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMaterialInfo.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765441377744L) {
                TimingLogger.log(duration, "", System.out);
            }
        }
    }
}
