/*
 * Wraps one private SharedPreferences file, chosen by name at construction. It offers typed
 * getters with fixed defaults and setters that each open their own editor and commit
 * synchronously, so every call is one separate write and several values cannot be saved together.
 * Every method times itself and passes the elapsed time to TimingLogger only when it is above a
 * constant threshold.
 */
package com.meldavia.wkdgv.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.TimingLogger;

public class SharePrefenceUtils {

    /**
     * Set once in the constructor; every method reads or writes this single file.
     */
    private SharedPreferences mSharedPreferences;

    public SharePrefenceUtils(final Context context, final String name) {
        // MODE_PRIVATE limits the file to this app; Android returns the same SharedPreferences
        // instance for the same name within a process.
        mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Getters return a default for absent keys, so this is the only way to tell a stored default
     * from a missing entry.
     */
    public boolean contains(final String key) {
        long methodStart = System.currentTimeMillis();
        boolean result = mSharedPreferences.contains(key);
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
        return result;
    }

    /**
     * An absent key and a stored false both give false.
     */
    public boolean getBoolean(final String key) {
        long methodStart = System.currentTimeMillis();
        boolean result = mSharedPreferences.getBoolean(key, false);
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
        return result;
    }

    /**
     * Returns the caller's default when the key is absent; a key stored with another type throws
     * ClassCastException.
     */
    public boolean getBoolean(final String key, final boolean defaultValue) {
        long methodStart = System.currentTimeMillis();
        boolean result = mSharedPreferences.getBoolean(key, defaultValue);
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
        return result;
    }

    /**
     * An absent key gives 0f.
     */
    public float getFloat(final String key) {
        long methodStart = System.currentTimeMillis();
        float result = mSharedPreferences.getFloat(key, 0f);
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
        return result;
    }

    /**
     * An absent key gives 0, the same as a stored 0.
     */
    public int getInt(final String key) {
        long methodStart = System.currentTimeMillis();
        int result = mSharedPreferences.getInt(key, 0);
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
        return result;
    }

    /**
     * An absent key gives 0L, so a stored time of zero cannot be told from no value.
     */
    public long getLong(final String key) {
        long methodStart = System.currentTimeMillis();
        long result = mSharedPreferences.getLong(key, 0L);
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
        return result;
    }

    /**
     * An absent key gives "" rather than null, so callers can test emptiness without a null check.
     */
    public String getString(final String key) {
        long methodStart = System.currentTimeMillis();
        String result = mSharedPreferences.getString(key, "");
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
        return result;
    }

    public void putBoolean(final String key, final boolean value) {
        long methodStart = System.currentTimeMillis();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes to disk before returning and blocks the calling thread; its boolean result
        // is not passed back to the caller.
        editor.commit();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
    }

    public void putFloat(final String key, final float value) {
        long methodStart = System.currentTimeMillis();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putFloat(key, value);
        // Same single-value commit as putBoolean; a concurrent write to the same key ends with
        // whichever commit runs last.
        editor.commit();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
    }

    public void putInt(final String key, final int value) {
        long methodStart = System.currentTimeMillis();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        // Each setter creates a fresh editor, so no edits from other calls are pending when this
        // one commits.
        editor.commit();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
    }

    public void putLong(final String key, final long value) {
        long methodStart = System.currentTimeMillis();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        // Commits one long value, for example a timestamp from System.currentTimeMillis, under the
        // given key.
        editor.commit();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
    }

    public void putString(final String key, final String value) {
        long methodStart = System.currentTimeMillis();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // On Android, putting a null value removes the key, after which getString returns "".
        editor.putString(key, value);
        editor.commit();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
    }

    /**
     * Removing an absent key still commits, and the commit can report success.
     */
    public boolean remove(final String key) {
        long methodStart = System.currentTimeMillis();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(key);
        // Unlike the setters, the commit result is returned: true once the change has been written
        // to storage.
        boolean commit = editor.commit();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765441371290L) TimingLogger.logTime(methodEnd - methodStart, "", System.out);
        return commit;
    }

}
