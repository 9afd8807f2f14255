package unnamed;

/**
 * What a position keeps per page it serves: the report record of the last load, whether the page is active,
 * how often it was shown, and the timing and state of its load.
 */
public class CachedPage {
    public AdPositionConfig record = new AdPositionConfig();
    public String key;
    public String sourceName;
    public boolean enabled;
    public boolean loaded;
    public boolean busy;
    public boolean pending;
    public boolean needsReload;
    public int pageCount;
    public int pageNumber;
    public int size;
    public int level;
    public int stateName;
    public long loadStart;
    public long lastAccess;
    public long cacheVersion;

    public AdPositionConfig getConfig() {
        return record;
    }

    public AdPositionConfig getRecord() {
        return record;
    }

    public void setRecord(AdPositionConfig record) {
        this.record = record;
    }

    public String getKey() {
        return key;
    }

    public String getSourceName() {
        return sourceName;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Active (sampled in) and not waiting for a reload. */
    public boolean isValid() {
        return enabled && !needsReload;
    }

    public boolean hasPending() {
        return pending || busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setNeedsReload(boolean needsReload) {
        this.needsReload = needsReload;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getSize() {
        return size;
    }

    public int getLevel() {
        return level;
    }

    public int getStateName() {
        return stateName;
    }

    public long getLoadStart() {
        return loadStart;
    }

    /** How long the page's current load has run (0 when none runs). */
    public long getLoadDuration() {
        return loadStart == 0 ? 0 : android.os.SystemClock.uptimeMillis() - loadStart;
    }

    public long getLastAccess() {
        return lastAccess;
    }

    public void setLastAccess(long lastAccess) {
        this.lastAccess = lastAccess;
    }

    public void setCacheVersion(long cacheVersion) {
        this.cacheVersion = cacheVersion;
        loadStart = cacheVersion;
    }

    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The page is no longer active (not sampled in). */
    public boolean isExpired() {
        return !enabled;
    }
}
