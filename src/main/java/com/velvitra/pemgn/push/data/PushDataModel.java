/*
 * Stores push messages in SQLite through one process-wide instance that wraps a
 * PushSQLiteOpenHelper. Four synchronized methods (insert, insertList, query, update, delete) talk
 * to the database, and the message-level operations are built on top of them. PushDataParser
 * converts each MessageInfo to ContentValues and back from cursor rows. Table names, columns and
 * where clauses are decoded at each call site. Several lookups read whole rows and filter them in
 * Java instead of in SQL.
 */
package com.velvitra.pemgn.push.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TimingLogger;
import unnamed.StringDecoder2;

public class PushDataModel {
    /**
     * Set once in the constructor. The generic helpers check it for null and then return fallback
     * values: -1, 0 or null.
     */
    private PushSQLiteOpenHelper mHelper;
    private static PushDataModel sSelf = null;

    private PushDataModel(Context context) {
        mHelper = new PushSQLiteOpenHelper(context);
    }

    /**
     * Calls cleanup and drops the shared reference, so the next getInstance builds a new instance
     * with its own helper.
     */
    public static synchronized void destroy() {
        if (sSelf != null) {
            sSelf.cleanup();
            sSelf = null;
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance. context
     * is used only on that first call; later calls ignore it.
     */
    public static synchronized PushDataModel getInstance(Context context) {
        if (sSelf == null) {
            sSelf = new PushDataModel(context);
        }
        return sSelf;
    }

    //添加多个推送消息
    public long addMessageListToDb(List<MessageInfo> messageInfos) {
        // Converts every message first and then writes them in one transaction through insertList.
        // The result is insertList's status, not a row id.
        List<ContentValues> values = new ArrayList<>();
        for (MessageInfo info : messageInfos) {
            values.add(PushDataParser.parseMessageInfoToContentValues(info));
        }
        return insertList(StringDecoder2.decode(new byte[]{}, new byte[]{}), null, values);
    }

    //添加一个推送消息
    public long addMessageToDb(MessageInfo info) {
        // Returns the new row id from SQLiteDatabase.insert, or -1 if the insert fails or there is
        // no helper.
        return insert(StringDecoder2.decode(new byte[]{}, new byte[]{}), null,
                PushDataParser.parseMessageInfoToContentValues(info));
    }

    //清空数据库
    public void clearAllData() {
        String sql = StringDecoder2.decode(new byte[]{}, new byte[]{});
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.execSQL(sql);
    }

    public synchronized int delete(String table, String whereClause, String[] whereArgs) {
        if (mHelper != null) {
            SQLiteDatabase db = mHelper.getWritableDatabase();
            return db.delete(table, whereClause, whereArgs);
        }
        return 0;
    }

    /**
     * Walks rows in query order and parses each responseParams as JSON. It takes a nested JSON
     * string field and then reads a code from it. Only the first row whose code equals eventCode
     * is deleted by id, and the delete count is returned. Empty or malformed JSON rows are skipped
     * after printing the exception. A null eventCode never matches, because equals(null) is false.
     */
    public int deleteLastAppointEventCode(String eventCode) {
        Cursor cursor = query(StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String responseParams = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                long id = cursor.getLong(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));

                if (!TextUtils.isEmpty(responseParams)) {
                    try {
                        JSONObject json = new JSONObject(responseParams);
                        String extra = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(extra)) {
                            JSONObject extraJson = new JSONObject(extra);
                            String rptCode = extraJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            if (rptCode.equals(eventCode)) {
                                // Closed here because the early return skips the close after the
                                // loop.
                                cursor.close();
                                return delete(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + id, null);
                            }
                        }
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            while(cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        // -1 means no row matched, which keeps it apart from the 0 that delete returns when
        // nothing was removed.
        return -1;
    }

    //删除某条消息
    public int deleteMessageFromDb(MessageInfo info) {
        // The where clause is a decoded prefix followed by the numeric id, so no whereArgs are
        // needed.
        return delete(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + info.getId(), null);
    }

    /**
     * Joins one id term per non-null message into a single where clause and deletes in one call. A
     * null or empty list returns 0 without touching the database.
     */
    public int deleteMessageInfosFromDb(ArrayList<MessageInfo> infos) {
        if (infos == null || infos.isEmpty()) {
            return 0;
        }
        StringBuffer args = new StringBuffer();
        for (MessageInfo info : infos) {
            if (info == null) {
                continue;
            }
            // The separator goes only between terms. For ids 3 and 7 the clause is term3, then the
            // separator, then term7, with nothing leading or trailing.
            if (args.length() > 0) {
                args.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            args.append(StringDecoder2.decode(new byte[]{}, new byte[]{}) + info.getId());
        }
        return delete(StringDecoder2.decode(new byte[]{}, new byte[]{}), args.toString(), null);
    }

    //查询全部的消息
    public ArrayList<MessageInfo> getAllMessageInfosFromDB() {
        // Reads every row. Rows the parser turns into null are dropped. The result is an empty
        // list when there are no rows or no helper.
        ArrayList<MessageInfo> list = new ArrayList<>();
        Cursor cursor = query(StringDecoder2.decode(new byte[]{}, new byte[]{}), null, null,
                null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                MessageInfo messageInfo = PushDataParser.parseMessageInfoFromCursor(cursor);
                if (messageInfo != null) {
                    list.add(messageInfo);
                }
            }
            while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    public ArrayList<MessageInfo> getAllMessageInfosFromDB(int month) {
        ArrayList<MessageInfo> list = new ArrayList<>();
        String selection;
        // -1 selects with a fixed decoded clause. Any other value is appended as an int to a
        // decoded prefix, so no quoting is involved.
        if (month == -1) {
            selection = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        else {
            StringBuilder builder = new StringBuilder();
            selection = TimingLogger.appendDecodedAndInt(new byte[]{}, new byte[]{}, builder, month);
        }
        Cursor cursor = query(StringDecoder2.decode(new byte[]{}, new byte[]{}), null,
                selection, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                MessageInfo messageInfo = PushDataParser.parseMessageInfoFromCursor(cursor);
                if (messageInfo != null) {
                    list.add(messageInfo);
                }
            }
            while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * A null or empty serverId returns false without a query. Otherwise rows are scanned until the
     * first exact string match.
     */
    public boolean hasMessageByServerId(String serverId) {
        if (TextUtils.isEmpty(serverId)) {
            return false;
        }
        Cursor cursor = query(StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{}, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String currentServerId = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                if (!TextUtils.isEmpty(currentServerId) && currentServerId.equals(serverId)) {
                    cursor.close();
                    return true;
                }
            }
            while(cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * All generic helpers lock on this instance, so their database calls through this object run
     * one at a time.
     */
    public synchronized long insert(String table, String nullColumnHack, ContentValues values) {
        if (mHelper != null) {
            SQLiteDatabase db = mHelper.getWritableDatabase();
            return db.insert(table, nullColumnHack, values);
        }
        return -1;
    }

    /**
     * Inserts every value inside one transaction and marks it successful without checking the
     * individual insert results. It then closes the database; the helper's next get*Database call
     * reopens it. It returns 1 whenever a helper exists.
     */
    public synchronized long insertList(String table, String nullColumnHack, List<ContentValues> values) {
        if (mHelper != null) {
            SQLiteDatabase db = mHelper.getWritableDatabase();
            db.beginTransaction();
            for (ContentValues value : values) {
                db.insert(table, nullColumnHack, value);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return 1;
        }
        return -1;
    }

    /**
     * Returns an open cursor that the caller must close, or null when there is no helper.
     */
    public synchronized Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        if (mHelper != null) {
            SQLiteDatabase db = mHelper.getReadableDatabase();
            return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        }
        return null;
    }

    /**
     * Returns the number of rows changed, or 0 without a helper.
     */
    public synchronized int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        if (mHelper != null) {
            SQLiteDatabase db = mHelper.getWritableDatabase();
            return db.update(table, values, whereClause, whereArgs);
        }
        return 0;
    }

    //更新某条消息
    public int updateMessageToDb(MessageInfo info) {
        // Writes the full ContentValues from PushDataParser to the row whose id matches info.
        return update(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                PushDataParser.parseMessageInfoToContentValues(info),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + info.getId(),
                null);
    }

    public void cleanup() {
    }
}
