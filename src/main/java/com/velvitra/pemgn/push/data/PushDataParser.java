/*
 * Converts push messages between three forms: a database cursor row, a JSON payload and
 * ContentValues for writing to the database, with every column name and JSON key taken from a
 * StringDecoder2.decode call. The cursor reader and the ContentValues writer cover the same
 * fields, so a stored message reads back with the same values. The JSON reader fills a different
 * set: it sets pass-through and client stat, which are not persisted, and leaves the id, read and
 * handled flags and expire time unset. Each method returns null for null input.
 */
package com.velvitra.pemgn.push.data;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONObject;

import unnamed.StringDecoder2;

public class PushDataParser
{
    /**
     * Reads only the row the cursor is currently positioned on and neither moves nor closes it, so
     * the caller must position it first and close it afterwards.
     */
    public static MessageInfo parseMessageInfoFromCursor(Cursor cursor)
    {
        if(cursor == null)
            return null;

        MessageInfo info = new MessageInfo();
        info.setId(cursor.getLong(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setPushType(cursor.getInt(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setUserId(cursor.getInt(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setTitle(cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setIcon(cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setContent(cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setShowType(cursor.getInt(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setNotifyType(cursor.getInt(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setResponseType(cursor.getInt(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setResponseParams(cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setServerId(cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setSendTime(cursor.getLong(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        // Only exactly 1 counts as read: a stored 1 gives true, while 0, 2 or -1 all give false,
        // matching the 1/0 written by parseMessageInfoToContentValues.
        long longHasRead = cursor.getLong(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setHasRead(longHasRead == 1);
        // Handled flag uses the same rule as the read flag: only a stored 1 gives true.
        int hasHandle = cursor.getInt(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setHasHandle(hasHandle == 1);
        info.setNotifyCategory(cursor.getInt(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        info.setExpireTime(cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        return info;
    }

    /**
     * The opt getters never throw on missing or mistyped keys; they fall back to defaults, so
     * numeric fields absent from the payload come out as 0.
     */
    public static MessageInfo parseMessageInfoFromJSONObject(JSONObject jsonObject)
    {
        if(jsonObject == null)
            return null;

        MessageInfo info = new MessageInfo();
        info.setServerId(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setPushType(jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        // User id defaults to -1 instead of 0, so an absent user stays distinct from a real user
        // id of 0.
        info.setUserId(jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1));
        info.setTitle(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setIcon(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setContent(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setShowType(jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setNotifyType(jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setResponseType(jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setResponseParams(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setPassThrough(jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setSendTime(jsonObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setClientStat(jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        info.setNotifyCategory(jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        return info;
    }

    /**
     * The id is not written, so the database assigns it on insert; pass-through and client stat
     * are also left out and are lost once the message is stored.
     */
    public static ContentValues parseMessageInfoToContentValues(MessageInfo info)
    {
        if(info == null)
            return null;

        ContentValues cv = new ContentValues();
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getPushType());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getUserId());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getTitle());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getIcon());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getContent());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getShowType());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getNotifyType());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getResponseType());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getResponseParams());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getServerId());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getSendTime());
        // Booleans are stored as 1 or 0 so that parseMessageInfoFromCursor, which treats only 1 as
        // true, reads the same value back.
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.hasRead() ? 1 : 0);
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.hasHandle() ? 1 : 0);
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getNotifyCategory());
        cv.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getExpireTime());
        return cv;
    }
}
