/*
 * Resolves parsed details for an installed package by reading a JSON file kept under that
 * package's data directory. An optional per-package cache is checked against the package's last
 * update time. dispatch must run first, because it creates rootEntry, and both createResult and
 * every CacheEntry build on it. createResult returns IndexHandle(-2, null) when the package is not
 * installed or its file is empty or unparsable. Otherwise it returns IndexHandle.of with the
 * details, and refreshes the cache entry when flags.enabled is set.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageInfoCache extends NamedTimedItem {
    public CacheManager.CacheFile rootEntry;

    @Override
    public void dispatch(Ticket ticket) {
        rootEntry = store.outer.new CacheFile("", store);
    }

    public PackageInfoCache() {
        super("", 8000000L);
    }

    @Override
    public IndexHandle createResult(String name, FlagHolder flags) {
        PackageManager pm = config.context.getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }
        if (info == null) {
            return new IndexHandle(-2, null);
        }

        CacheEntry extraDb;
        if (flags.enabled) {
            extraDb = new CacheEntry(name);
            extraDb.load();
            // A hit needs both the stored package name and the update time to match. An app update
            // changes lastUpdateTime and forces a fresh read.
            if (name.equals(extraDb.packageName) && info.lastUpdateTime == extraDb.updateTime) {
                return IndexHandle.of(extraDb.details);
            }
        } else {
            extraDb = null;
        }

        boolean parsed = true;
        long versionCode = 0;
        InfoParser.Details details;
        CacheManager.CacheFile cacheDir = rootEntry;
        File dataPath = new File(info.applicationInfo.dataDir);
        // Absolute cache files are rejected, since the path below is rebuilt relative to the
        // target app's dataDir.
        if (cacheDir.absolute) {
            throw new IllegalStateException("isolate session is not support");
        }
        List<String> parts = new ArrayList<>();
        CacheManager.CacheFile node = cacheDir;
        // Names are collected from rootEntry up to its top ancestor and then appended in reverse.
        // For a chain a, b, c with c as rootEntry, parts is [c, b, a] and the path becomes
        // dataDir/a/b/c.
        do {
            parts.add(node.name);
            node = node.parent;
        } while (node != null);
        for (int i = parts.size() - 1; i >= 0; i--) {
            dataPath = new File(dataPath, parts.get(i));
        }
        CacheManager.CacheFile dataEntry = cacheDir.outer.new CacheFile(dataPath);
        String content = dataEntry.readFile("", true);
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                versionCode = jsonObject.getLong("");
                details = InfoParser.parse(jsonObject.getString(""));
                // The getInt result is discarded, but a missing or mistyped field still throws and
                // marks the file unparsable.
                jsonObject.getInt("");
            } catch (Exception parseException) {
                parsed = false;
                details = null;
            }
        } else {
            parsed = false;
            details = null;
        }
        if (!parsed) {
            return new IndexHandle(-2, null);
        }

        // Each field is copied only when it differs, and each copy sets pending. checkTime takes
        // the current time whenever it differs from the stored value, and save runs whenever the
        // cache is enabled.
        if (flags.enabled && extraDb != null) { // 更新缓存
            if (!details.equals(extraDb.details)) {
                extraDb.details = details;
                extraDb.pending = true;
            }
            if (extraDb.versionCode != versionCode) {
                extraDb.versionCode = versionCode;
                extraDb.pending = true;
            }
            long now = System.currentTimeMillis();
            if (extraDb.checkTime != now) {
                extraDb.checkTime = now;
                extraDb.pending = true;
            }
            if (extraDb.updateTime != info.lastUpdateTime) {
                extraDb.updateTime = info.lastUpdateTime;
                extraDb.pending = true;
            }
            if (!name.equals(extraDb.packageName)) {
                extraDb.packageName = name;
                extraDb.pending = true;
            }
            extraDb.save();
        }

        return IndexHandle.of(details);
    }

    /**
     * Cache record for one package, built from rootEntry and the package name. toJson writes
     * details through serialize, and fromJson reads them back with InfoParser.parse.
     */
    public class CacheEntry extends JsonStore {
        public String packageName;
        public long versionCode;
        public InfoParser.Details details;
        public long checkTime;
        public long updateTime;

        public CacheEntry(String name) {
            super(rootEntry, name);
        }

        @Override
        public void fromJson(JSONObject jsonObject) throws JSONException {
            packageName = jsonObject.getString("pkg");
            versionCode = jsonObject.getInt("");
            checkTime = jsonObject.getLong("");
            details = InfoParser.parse(jsonObject.getString("info"));
            updateTime = jsonObject.getLong("");
            jsonObject.getInt("");
        }

        @Override
        public void toJson(JSONObject jsonObject) throws JSONException {
            jsonObject.put("pkg", packageName);
            jsonObject.put("", checkTime);
            jsonObject.put("", versionCode);
            jsonObject.put("info", details.serialize());
            jsonObject.put("", updateTime);
            jsonObject.put("", 1);
        }
    }
}
