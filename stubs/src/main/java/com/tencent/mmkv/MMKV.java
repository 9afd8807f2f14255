package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for MMKV (com.tencent.mmkv): its native library doesn't load here, so each MMKV instance is a
 * SharedPreferences file ("mmkv_" + id). Covers the members the app calls: defaultMMKV/mmkvWithID, encode/decode*,
 * containsKey, removeValue(s)ForKey(s), and MMKV's SharedPreferences/Editor face (getX/putX/edit/apply/commit).
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;
    private static final Map<String, MMKV> INSTANCES = new java.util.HashMap<>();

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    private static Context context() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                // Unlike MMKV, which throws when initialize() was not called, this stub first
                // tries the running application through ActivityThread and throws only when that
                // lookup fails.
                throw new IllegalStateException("You should Call MMKV.initialize() first.", e);
            }
        }
        return appContext;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    /**
     * The mode and cryptKey are ignored, so nothing is encrypted here, unlike MMKV, which encrypts
     * the store when a key is given.
     */
    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return mmkvWithID(DEFAULT_ID);
    }

    /**
     * The mode is ignored: MULTI_PROCESS_MODE gives the same SharedPreferences-backed instance as
     * single-process mode.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(context().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, double value) { return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit(); }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }
    public boolean encode(String key, Set<String> value) { return prefs.edit().putStringSet(key, value).commit(); }

    public boolean encode(String key, byte[] value) {
        return encode(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    // a key last written with another type answers the default (MMKV itself does not throw)
    public boolean decodeBool(String key, boolean def) { try { return prefs.getBoolean(key, def); } catch (ClassCastException e) { return def; } }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int def) { try { return prefs.getInt(key, def); } catch (ClassCastException e) { return def; } }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long def) { try { return prefs.getLong(key, def); } catch (ClassCastException e) { return def; } }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    /**
     * Unlike decodeBool and the other guarded decoders here, a key last written with another type
     * throws ClassCastException from SharedPreferences instead of giving def, which MMKV does not
     * do.
     */
    public float decodeFloat(String key, float def) { return prefs.getFloat(key, def); }
    public double decodeDouble(String key) { return decodeDouble(key, 0d); }

    public double decodeDouble(String key, double def) {
        return prefs.contains(key) ? Double.longBitsToDouble(prefs.getLong(key, 0L)) : def;
    }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) { try { return prefs.getString(key, def); } catch (ClassCastException e) { return def; } }
    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }
    /**
     * As in decodeFloat, a key of another type throws ClassCastException here rather than giving
     * def.
     */
    public Set<String> decodeStringSet(String key, Set<String> def) { return prefs.getStringSet(key, def); }

    public byte[] decodeBytes(String key) {
        String s = prefs.getString(key, null);
        return s == null ? null : Base64.decode(s, Base64.NO_WRAP);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T def) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null) return def;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception e) {
            return def;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) { return prefs.contains(key); }
    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor e = prefs.edit();
        for (String k : keys) e.remove(k);
        e.commit();
    }

    public String[] allKeys() { return prefs.getAll().keySet().toArray(new String[0]); }
    public long count() { return prefs.getAll().size(); }
    public void clearAll() { prefs.edit().clear().commit(); }

    // SharedPreferences
    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String def) { return prefs.getString(key, def); }
    @Override public Set<String> getStringSet(String key, Set<String> def) { return prefs.getStringSet(key, def); }
    @Override public int getInt(String key, int def) { return prefs.getInt(key, def); }
    @Override public long getLong(String key, long def) { return prefs.getLong(key, def); }
    @Override public float getFloat(String key, float def) { return prefs.getFloat(key, def); }
    @Override public boolean getBoolean(String key, boolean def) { return prefs.getBoolean(key, def); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * Listeners go to the backing SharedPreferences, so callbacks receive that object, not this
     * MMKV; MMKV itself throws UnsupportedOperationException for this call.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.unregisterOnSharedPreferenceChangeListener(l); }

    // Editor: each put writes at once, as MMKV does
    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
