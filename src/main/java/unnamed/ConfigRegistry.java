/*
 * Keeps a process-wide table of typed settings in a static SparseArray indexed by int key, and the
 * static block fills it with defaults when the class loads. Each key holds either an int entry or
 * a string entry. The put methods replace an entry of the other type instead of converting it. The
 * getters return the caller's default when the key is missing or its entry has the wrong type.
 */
package unnamed;

import android.util.SparseArray;

public final class ConfigRegistry {
    /**
     * This field must stay above the static block, because static initializers run in textual
     * order and the defaults would otherwise be put into a null map.
     */
    public static final SparseArray<ConfigEntry> entries = new SparseArray<>();

    public static class ConfigEntry {
        /**
         * The key is not stored in the entry, so an entry is found only through its index in
         * entries.
         */
        public ConfigEntry(int key) {

        }
    }

    public final static class IntConfigEntry extends ConfigEntry {

        public int value;

        public IntConfigEntry(int key, int value) {
            super(key);
            this.value = value;
        }
    }

    public static class StringConfigEntry extends ConfigEntry {

        public String value;

        public StringConfigEntry(int key, String value) {
            super(key);
            this.value = value;
        }
    }

    public static final boolean getBoolean(int key, boolean defValue) {

        ConfigEntry entry = entries.get(key);
        if (entry != null && entry instanceof IntConfigEntry) {
            IntConfigEntry intConfigEntry = (IntConfigEntry) entry;
            // Only a value of exactly 1 reads as true, so 0, 2 and -1 all give false, while a
            // string entry leaves the default.
            defValue = 1 == intConfigEntry.value;
        }

        return defValue;
    }

    public static final int getInt(int key, int defValue) {

        ConfigEntry entry = entries.get(key);
        if (entry != null && entry instanceof IntConfigEntry) {
            IntConfigEntry intConfigEntry = (IntConfigEntry) entry;
            return intConfigEntry.value;
        }

        return defValue;
    }

    public static final String getString(int key, String defaultValue) {

        // key 17 always resolves to the fixed crash log file name
        if(key == 17){
            return "ttplayer_crash.log";
        }
        ConfigEntry entry = entries.get(key);
        if (entry != null && entry instanceof StringConfigEntry) {
            StringConfigEntry stringConfigEntry = (StringConfigEntry) entry;
            return stringConfigEntry.value;
        }

        return defaultValue;
    }

    public static final void putInt(int key, int value) {
        ConfigEntry entry = entries.get(key);
        if (entry != null) {
            if (entry instanceof IntConfigEntry) {
                // Key 2 is frozen while key 6 reads as true: the update is dropped and nothing is
                // appended, so with 6 set to 1, putInt(2, 0) keeps the old value.
                if(key == 2 && getBoolean(6, false)){
                    return;
                }
                IntConfigEntry intConfigEntry = (IntConfigEntry) entry;
                intConfigEntry.value = value;
            } else {
                // A string entry under this key is removed, so the null check below appends a
                // fresh int entry in its place.
                entries.remove(key);
            }
        }

        if (entries.get(key) == null) {
            IntConfigEntry newEntry = new IntConfigEntry(key, value);
            entries.append(key, newEntry);
        }
    }

    public static final void putString(int key, String value) {
        ConfigEntry entry = entries.get(key);
        if (entry != null) {
            if (entry instanceof StringConfigEntry) {
                ((StringConfigEntry) entry).value = value;
            } else {
                entries.remove(key);
            }
        }

        if (entries.get(key) == null) {
            StringConfigEntry newEntry = new StringConfigEntry(key, value);
            entries.append(key, newEntry);
        }
    }

    static {
        ConfigRegistry.putInt(13, 1);
        ConfigRegistry.putString(14, "");
        ConfigRegistry.putString(15, "version code:1,name:999.999.999.9default sdk info 2016-12-05");
        ConfigRegistry.putInt(0, 0);
        ConfigRegistry.putInt(1, 1);
        ConfigRegistry.putInt(2, 1);
        ConfigRegistry.putInt(3, 0);
        ConfigRegistry.putInt(4, 0);
        ConfigRegistry.putInt(5, 0);
        ConfigRegistry.putInt(6, 0);
        ConfigRegistry.putInt(7, 0);
        ConfigRegistry.putInt(8, 0);
        ConfigRegistry.putInt(10, 0);
        ConfigRegistry.putInt(11, 0);
        ConfigRegistry.putInt(18, 2);
        ConfigRegistry.putInt(25, 32);
    }
}
