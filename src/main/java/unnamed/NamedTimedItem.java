/*
 * Base type for items that have a name and a timestamp; subclasses turn raw strings into
 * IndexHandle results and handle Ticket dispatches. Nested JsonStore subclasses keep their state
 * as JSON in a CacheManager.CacheFile, under a key built from a Base64-encoded key part. A pending
 * flag controls saving: save writes only while it is true, and a successful save or load clears
 * it. The shared timeOrder comparator sorts items by timestamp.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NamedTimedItem {

    public static class Ticket {
    }


    public static class FlagHolder {
        public boolean enabled;
    }

    public static class IndexHandle {
        public int index;
        public InfoParser.Handle handle;

        public IndexHandle(int index, InfoParser.Handle replacement) {
            this.index = index;
            this.handle = replacement;
        }

        public static IndexHandle of(InfoParser.Handle replacement) {
            return new IndexHandle(0, replacement);
        }

        /**
         * Index -1 with a null handle marks the absence of a result, while of() always uses index
         * 0.
         */
        public static IndexHandle invalid() {
            return new IndexHandle(-1, null);
        }

    }

    public static class SettingsHolder {
        public CacheManager settings;
        public Context context;
    }

    public static abstract class JsonStore {
        public CacheManager.CacheFile store;
        public String key;
        public boolean pending = true;

        public abstract void toJson(JSONObject json) throws JSONException;

        public abstract void fromJson(JSONObject json) throws JSONException;

        public JsonStore(CacheManager.CacheFile store, String keyPart) {
            this.store = store;
            // Flag 3 is Base64.NO_PADDING with NO_WRAP, so the key part "ab" encodes to "YWI",
            // with no '=' and no line break, before it is appended after the prefix.
            this.key = TimingLogger.newBuilder("target-pkg-").append(Base64.encodeToString(keyPart.getBytes(), 3)).toString();
        }

        /**
         * If toJson or the write throws, the exception is swallowed and false is returned, and
         * pending stays true so a later save tries again.
         */
        public boolean save() {
            if (pending) {
                try {
                    JSONObject json = new JSONObject();
                    toJson(json);
                    store.writeFile(key, json.toString(), true);
                    pending = false;
                    return true;
                } catch (Exception e) {
                }
            }
            return false;
        }

        /**
         * A null or empty file, bad JSON, or a fromJson failure returns false and leaves pending
         * unchanged.
         */
        public boolean load() {
            String jsonStr = store.readFile(key, true);
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    fromJson(new JSONObject(jsonStr));
                    pending = false;
                    return true;
                } catch (Exception e) {
                }
            }
            return false;
        }
    }

    public final String name;
    public long timestamp;
    public SettingsHolder config;
    public CacheManager.CacheFile store;

    public NamedTimedItem(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;

    }

    public abstract IndexHandle createResult(String rawValue, FlagHolder flag);

    public abstract void dispatch(Ticket ticket);

    // Newest first; equal timestamps are ordered by name.
    public static Comparator<NamedTimedItem> timeOrder = new Comparator<NamedTimedItem>() {
        @Override
        public int compare(NamedTimedItem a, NamedTimedItem b) {
            // For timestamps 200 and 100, diff is 100, which is above zero, so the item with 200
            // gets -1 and sorts first.
            long diff = a.timestamp - b.timestamp;
            if (diff == 0) {
                return a.name.compareTo(b.name);
            }
            if (diff > 0) {
                return -1;
            }
            return 1;
        }
    };
}
