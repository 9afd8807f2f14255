package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

/**
 * All fields are public, so direct assignment skips the setters and their timing output. Both
 * routes leave the same field value.
 */
public class AdPositionConfig extends ResultRecord {
    public int retryCount;
    /**
     * Boxed Boolean, so it starts as null rather than false. Unboxing it into a boolean before it
     * is assigned throws NullPointerException. The same holds for visible and optionalFlag.
     */
    public Boolean overrideFlag;
    /**
     * Read against SystemClock.uptimeMillis() by getElapsedTime and getElapsedSinceStart, and
     * against referenceTime by getRemainingTime. All three treat values of zero or below as unset.
     */
    public long createdTime;
    public long startTime;
    public boolean enabled;
    public String title;
    public int count;
    public double score;
    public String subtitle;
    public String host;
    /**
     * Only compared with startTime, so it needs the same time base as that field.
     */
    public long referenceTime;
    public double weight;
    public String adPosNote;
    public String code2;
    public int maxCount;
    public String summary;
    public String label;
    public String category;
    public long updatedTime;
    public String extra;
    public String iconUrl;
    public int phase;
    public String linkUrl;
    public String primaryAlias;
    public String note;
    public String comment;
    public String path;
    public String secondaryHost;
    public int batchSize;
    public int pageSize;
    public String alias;
    public int maxAge;
    public String source;
    public String region;
    public String caption;
    public String channel;
    public Boolean visible;
    public long deadline;
    @Deprecated
    public String legacyCode;
    public String imageUrl;
    public int depth;
    public int priority;
    public int level;
    public double ratio;
    public Boolean optionalFlag;
    public boolean active;
    public JSONObject payload;
    public List<String> tags;
    public String description;
    public int workerCount;
    public boolean debug;
    public long byteCount;
    public boolean compressed;
    /**
     * These four fields start at non-zero values, unlike the other fields. threshold,
     * selectedIndex and offset read -1 and maxSize reads Integer.MAX_VALUE until assigned. Code
     * that treats 0 as "not set" will misread these fields.
     */
    public double threshold = -1.0;
    public int maxSize = Integer.MAX_VALUE;
    public int selectedIndex = -1;
    public int offset = -1;

    public void setPageSize(int pageSize) {
        // Every accessor in this class reads the wall clock before and after its work. It prints
        // the span to System.out only when the span exceeds the constant in the condition. The
        // wall clock can step backward, which gives a negative span that never passes the check.
        // The field access itself does not depend on the timing code.
        long start = System.currentTimeMillis();
        this.pageSize = pageSize;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public int getBatchSize() {
        long start = System.currentTimeMillis();
        int result = batchSize;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    /**
     * Returns true for every argument, including null. adSource is never read, so callers get no
     * per-source decision from this method.
     */
    public boolean canRetry(Object adSource) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377764L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return true;
    }

    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public void setMaxSize(int maxSize) {
        long start = System.currentTimeMillis();
        this.maxSize = maxSize;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    /**
     * Returns the field's own reference. Changes made through the returned list are changes to
     * this object's tags, and the result is null until tags is assigned.
     */
    public List<String> getTags() {
        long start = System.currentTimeMillis();
        List<String> result = tags;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    // Uptime elapsed since startTime, or 0 when no start time is set
    public long getElapsedTime() {
        long start = System.currentTimeMillis();
        // Any startTime of zero or below counts as unset, so a start recorded at uptime 0 also
        // returns 0.
        if (startTime <= 0) {
            long end = System.currentTimeMillis();
            if ((end - start)> 1765441377762L){
                TimingLogger.print(end-start, "ms)",System.out);
            }
            return 0;
        }
        // startTime must be on the SystemClock.uptimeMillis() base (time since boot, not counting
        // deep sleep), not the System.currentTimeMillis() base. A wall-clock value is far larger
        // than uptime, so the difference goes negative and Math.max reports 0. Example: uptime
        // 10000 and startTime 4000 give 6000.
        long elapsed = Math.max(0, SystemClock.uptimeMillis() - startTime);
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return elapsed;
    }

    public String getPrimaryAlias() {
        long start = System.currentTimeMillis();
        String result = primaryAlias;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    @Deprecated
    public String getLegacyName() {
        long start = System.currentTimeMillis();
        String result = legacyCode;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    /**
     * May return null, because visible is a boxed Boolean with no default.
     */
    public Boolean getVisible() {
        long start = System.currentTimeMillis();
        Boolean result = visible;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public double getRatio() {
        long start = System.currentTimeMillis();
        double result = ratio;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public void setDebug(boolean debug) {
        long start = System.currentTimeMillis();
        this.debug = debug;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public void setOptionalFlag(Boolean optionalFlag) {
        long start = System.currentTimeMillis();
        this.optionalFlag = optionalFlag;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public void setHost(String host) {
        long start = System.currentTimeMillis();
        this.host = host;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    // Time from referenceTime to startTime, or 0 when no reference time is set
    public long getRemainingTime() {
        long start = System.currentTimeMillis();
        long reference = referenceTime;
        // A referenceTime of zero or below is treated as unset, whatever startTime holds.
        if (reference <= 0) {
            long end = System.currentTimeMillis();
            if ((end - start)> 1765441377762L){
                TimingLogger.print(end-start, "ms)",System.out);
            }
            return 0;
        }
        // referenceTime and startTime must share one time base, because only their difference is
        // used. Example: reference 1000 and startTime 1500 give 500. A startTime of 800 is clamped
        // to 0 rather than returned as -200.
        long remaining = Math.max(0, startTime - reference);
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return remaining;
    }

    public void setRetryCount(int retryCount) {
        long start = System.currentTimeMillis();
        this.retryCount = retryCount;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public void setDeadline(long deadline) {
        long start = System.currentTimeMillis();
        this.deadline = deadline;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public double getThreshold() {
        long start = System.currentTimeMillis();
        double result = threshold;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    /**
     * Hands out the stored JSONObject itself. Edits by the caller show up in this object, and the
     * result is null until payload is set.
     */
    public JSONObject getPayload() {
        long start = System.currentTimeMillis();
        JSONObject result = payload;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public String getSecondaryHost() {
        long start = System.currentTimeMillis();
        String result = secondaryHost;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public int getPageSize() {
        long start = System.currentTimeMillis();
        int result = pageSize;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public String getComment() {
        long start = System.currentTimeMillis();
        String result = comment;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        int result = priority;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public void setByteCount(long byteCount) {
        long start = System.currentTimeMillis();
        this.byteCount = byteCount;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public void setCompressed(boolean compressed) {
        long start = System.currentTimeMillis();
        this.compressed = compressed;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public void setPhase(int phase) {
        long start = System.currentTimeMillis();
        this.phase = phase;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public void setMaxAge(int maxAge) {
        long start = System.currentTimeMillis();
        this.maxAge = maxAge;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public void setPath(String path) {
        long start = System.currentTimeMillis();
        this.path = path;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public String getNote() {
        long start = System.currentTimeMillis();
        String result = note;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public int getLevel() {
        long start = System.currentTimeMillis();
        int result = level;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public void setWorkerCount(int workerCount) {
        long start = System.currentTimeMillis();
        this.workerCount = workerCount;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public String getCaption() {
        long start = System.currentTimeMillis();
        String result = caption;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public void setDepth(int depth) {
        long start = System.currentTimeMillis();
        this.depth = depth;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }

    public String getAlias() {
        long start = System.currentTimeMillis();
        String result = alias;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public boolean isActive() {
        long start = System.currentTimeMillis();
        boolean result = active;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public String getAdPosNote() {
        long start = System.currentTimeMillis();
        String result = adPosNote;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public String getCode2() {
        long start = System.currentTimeMillis();
        String result = code2;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public int getCount() {
        long start = System.currentTimeMillis();
        int result = count;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public String getSource() {
        long start = System.currentTimeMillis();
        String result = source;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String result = description;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public long getElapsedSinceStart() {
        long start = System.currentTimeMillis();
        if (startTime <= 0) {
            long end = System.currentTimeMillis();
            if ((end - start)> 1765441377762L){
                TimingLogger.print(end-start, "ms)",System.out);
            }
            return 0;
        }
        // Same rule and time base as getElapsedTime, which computes the same value. Keep the two
        // in step when either changes.
        long elapsed = Math.max(0, SystemClock.uptimeMillis() - startTime);
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return elapsed;
    }

    public String getRegion() {
        long start = System.currentTimeMillis();
        String result = region;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public String getChannel() {
        long start = System.currentTimeMillis();
        String result = channel;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public int getOffset() {
        long start = System.currentTimeMillis();
        int result = offset;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return result;
    }

    public void setImageUrl(String imageUrl) {
        long start = System.currentTimeMillis();
        this.imageUrl = imageUrl;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }
}
