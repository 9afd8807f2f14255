package unnamed;

import java.util.List;

/**
 * Every accessor measures its own run time and hands it to TimingLogger.report
 * when it exceeds the fixed threshold.
 */
public class AdPositionConfig extends ResultRecord {

    /**
     * Boxed, so it is null until set. setRevision takes a primitive long, so that setter always
     * stores a non-null value.
     */
    public Long revision;

    public Double bonus;

    public String source;

    public String address;

    public String category;

    public String output;

    public String email;

    public long beginMillis;

    public boolean active;

    public String adSource;

    public int channel;

    public double weight;

    public long startTime;

    public String barcode;

    public String caption;

    public String alias5;

    public String bidToken;

    public String appId;

    /**
     * factor, threshold, maxScale, cacheTimeout, delay and offset start at -1 instead of Java's
     * zero default. Their getters return -1 until a setter has run, so a real 0 can be told apart
     * from a field that was never set.
     */
    public double factor = -1;
    public String hint;

    public String alias4;

    public String adPositionType;

    public boolean locked;

    public int priority;

    public String alias3;

    public long endMillis;

    public double threshold = -1;

    public boolean archived;

    public String alias;

    public Boolean strict;

    public String description;

    public String host;

    public Boolean cachedFlag = null;

    public List<String> categories;

    public double maxScale = -1;

    public double scale;

    public int fallbackCount;
    public long cacheTimeout = -1;

    public String imageUrl;

    public String header;

    public double delay = -1;

    public String version;

    public int auCid;

    public int maxRetries;

    public String alias2;

    public int offset = -1;

    public int autoStrategyType;

    public String extra;

    public String comment;

    public int batchSize;

    public String path;

    @Deprecated
    public String legacyCode;

    public void setBarcode(String token) {
        long start = System.currentTimeMillis();
        barcode = token;
        long elapsed = System.currentTimeMillis() - start;
        // report runs only when elapsed exceeds this constant, and each accessor uses one of two
        // such constants. elapsed is the difference of two wall-clock readings, so if the system
        // clock steps backwards between them it is negative and is never reported.
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }

    public void setStartTime(long startTime) {
        long start = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }

    /**
     * Accepts null, which leaves strict unset again rather than false.
     */
    public void setStrict(Boolean strict) {
        long start = System.currentTimeMillis();
        this.strict = strict;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }

    public void setVersion(String version) {
        long start = System.currentTimeMillis();
        this.version = version;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }

    /**
     * The local copy is read before the elapsed-time check, so the value returned is the one read
     * at the start even if the field changes meanwhile.
     */
    public String getOutput() {
        long start = System.currentTimeMillis();
        String output = this.output;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
        return output;
    }

    /**
     * Length of the beginMillis..endMillis span in the same units as those fields, never negative.
     * For example, begin 1000 and end 1500 give 500.
     */
    public long getDuration() {
        long start = System.currentTimeMillis();
        long begin = beginMillis;
        // A beginMillis of zero or less counts as not started, so the result is 0 whatever
        // endMillis holds.
        if (begin <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441377762L) {
                TimingLogger.report(elapsed, "ms)", System.out);
            }
            return 0L;
        }
        // An end before the begin is clamped rather than returned as negative. For example, begin
        // 1000 and end 900 give 0 instead of -100.
        long duration = Math.max(0L, endMillis - begin);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
        return duration;
    }

    /**
     * Boxed field, so this returns null if bonus was never set. A caller that unboxes the result
     * into a double then throws NullPointerException.
     */
    public Double getBonus() {
        long start = System.currentTimeMillis();
        Double bonus = this.bonus;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
        return bonus;
    }

    public String getBidToken() {
        long start = System.currentTimeMillis();
        String bidToken = this.bidToken;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
        return bidToken;
    }

    /**
     * Overwrites the -1 default with any int, including negative values; no range check is made.
     */
    public void setOffset(int level) {
        long start = System.currentTimeMillis();
        offset = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }

    /**
     * Stores the value as given, so NaN or a negative scale is kept without a range check.
     */
    public void setMaxScale(double scale) {
        long start = System.currentTimeMillis();
        maxScale = scale;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }

    /**
     * Returns weight unless it is exactly 0.0, in which case it returns getRatio(). -0.0 also
     * compares equal to 0.0 and falls back, while NaN does not and is returned as is. For example,
     * weight 0.0 yields getRatio() and weight 0.25 yields 0.25. The timing covers the getRatio()
     * call as well.
     */
    public double getEffectiveRatio() {
        long timer18 = System.currentTimeMillis();
        double val = getPrimaryRatio();
        // This is an exact comparison, so a tiny nonzero weight such as 1e-12 is returned rather
        // than falling back.
        if (val == 0.0) {
            double res = getRatio();
            long elapsed18 = System.currentTimeMillis() - timer18;
            if (elapsed18 > 1765441377762L) {
                TimingLogger.report(elapsed18, "ms)", System.out);
            }
            return res;
        }
        long elapsed18 = timer18;
        elapsed18 = System.currentTimeMillis() - elapsed18;
        if (elapsed18 > 1765441377762L) {
            TimingLogger.report(elapsed18, "ms)", System.out);
        }
        return val;
    }

    public double getPrimaryRatio() {
        long timer7 = System.currentTimeMillis();
        double val = weight;
        long elapsed7 = timer7;
        elapsed7 = System.currentTimeMillis() - elapsed7;
        if (elapsed7 > 1765441377762L) {
            TimingLogger.report(elapsed7, "ms)", System.out);
        }
        return val;
    }

    public String getEmail() {
        long timer6 = System.currentTimeMillis();
        String val = email;
        long elapsed6 = timer6;
        elapsed6 = System.currentTimeMillis() - elapsed6;
        if (elapsed6 > 1765441377765L) {
            TimingLogger.report(elapsed6, "ms)", System.out);
        }
        return val;
    }

    public int getChannel() {
        long timer5 = System.currentTimeMillis();
        int val = channel;
        long elapsed5 = timer5;
        elapsed5 = System.currentTimeMillis() - elapsed5;
        if (elapsed5 > 1765441377765L) {
            TimingLogger.report(elapsed5, "ms)", System.out);
        }
        return val;
    }

    /**
     * Returns -1 until a value is assigned; this class has no setter for cacheTimeout, so only
     * direct field writes change it.
     */
    public long getCacheTimeout() {
        long timer28 = System.currentTimeMillis();
        long val = cacheTimeout;
        long elapsed28 = timer28;
        elapsed28 = System.currentTimeMillis() - elapsed28;
        if (elapsed28 > 1765441377762L) {
            TimingLogger.report(elapsed28, "ms)", System.out);
        }
        return val;
    }

    public void setRevision(long revision) {
        long timer28 = System.currentTimeMillis();
        this.revision = revision;
        long elapsed28 = timer28;
        elapsed28 = System.currentTimeMillis() - elapsed28;
        if (elapsed28 > 1765441377762L) {
            TimingLogger.report(elapsed28, "ms)", System.out);
        }
    }

    public void setPriority(int priority) {
        long timer3 = System.currentTimeMillis();
        this.priority = priority;
        long elapsed3 = timer3;
        elapsed3 = System.currentTimeMillis() - elapsed3;
        if (elapsed3 > 1765441377765L) {
            TimingLogger.report(elapsed3, "ms)", System.out);
        }
    }

    /**
     * Stores the caller's list reference itself. Later changes to that list show through
     * categories, and null is stored as given.
     */
    public void setCategories(List<String> items) {
        long timer3 = System.currentTimeMillis();
        categories = items;
        long elapsed3 = timer3;
        elapsed3 = System.currentTimeMillis() - elapsed3;
        if (elapsed3 > 1765441377765L) {
            TimingLogger.report(elapsed3, "ms)", System.out);
        }
    }

    /**
     * Despite the parameter name, this writes category only; path is left unchanged.
     */
    public void setCategory(String path) {
        long timer28 = System.currentTimeMillis();
        category = path;
        long elapsed28 = timer28;
        elapsed28 = System.currentTimeMillis() - elapsed28;
        if (elapsed28 > 1765441377765L) {
            TimingLogger.report(elapsed28, "ms)", System.out);
        }
    }

    public String getCategory() {
        long timer28 = System.currentTimeMillis();
        String val = category;
        long elapsed28 = System.currentTimeMillis() - timer28;
        if (elapsed28 > 1765441377765L) {
            TimingLogger.report(elapsed28, "ms)", System.out);
        }
        return val;
    }

    public String getImageUrl() {
        long timer282 = System.currentTimeMillis();
        String val = imageUrl;
        long elapsed2 = timer282;
        elapsed2 = System.currentTimeMillis() - elapsed2;
        if (elapsed2 > 1765441377762L) {
            TimingLogger.report(elapsed2, "ms)", System.out);
        }
        return val;
    }

    public String getHost() {
        long timer7 = System.currentTimeMillis();
        String val = host;
        long elapsed7 = timer7;
        elapsed7 = System.currentTimeMillis() - elapsed7;
        if (elapsed7 > 1765441377762L) {
            TimingLogger.report(elapsed7, "ms)", System.out);
        }
        return val;
    }

    public boolean isLocked() {
        long timer7 = System.currentTimeMillis();
        boolean val = locked;
        long elapsed7 = timer7;
        elapsed7 = System.currentTimeMillis() - elapsed7;
        if (elapsed7 > 1765441377765L) {
            TimingLogger.report(elapsed7, "ms)", System.out);
        }
        return val;
    }

    public String getAdSource() {
        long timer7 = System.currentTimeMillis();
        String val = adSource;
        long elapsed7 = timer7;
        elapsed7 = System.currentTimeMillis() - elapsed7;
        if (elapsed7 > 1765441377762L) {
            TimingLogger.report(elapsed7, "ms)", System.out);
        }
        return val;
    }

    public boolean isActive() {
        long timer10 = System.currentTimeMillis();
        boolean val = active;
        long elapsed10 = timer10;
        elapsed10 = System.currentTimeMillis() - elapsed10;
        if (elapsed10 > 1765441377762L) {
            TimingLogger.report(elapsed10, "ms)", System.out);
        }
        return val;
    }

    public String getHint() {
        long timer10 = System.currentTimeMillis();
        String val = hint;
        long elapsed10 = timer10;
        elapsed10 = System.currentTimeMillis() - elapsed10;
        if (elapsed10 > 1765441377765L) {
            TimingLogger.report(elapsed10, "ms)", System.out);
        }
        return val;
    }

    public boolean isArchived() {
        long timer10 = System.currentTimeMillis();
        boolean val = archived;
        long elapsed10 = timer10;
        elapsed10 = System.currentTimeMillis() - elapsed10;
        if (elapsed10 > 1765441377765L) {
            TimingLogger.report(elapsed10, "ms)", System.out);
        }
        return val;
    }

    /**
     * Writes the deprecated legacyCode field. No field named legacyTag exists.
     */
    @Deprecated
    public void setLegacyTag(String uniCode) {
        long timer5 = System.currentTimeMillis();
        legacyCode = uniCode;
        long elapsed5 = timer5;
        elapsed5 = System.currentTimeMillis() - elapsed5;
        if (elapsed5 > 1765441377765L) {
            TimingLogger.report(elapsed5, "ms)", System.out);
        }
    }

    public void setFallbackCount(int count) {
        long timer23 = System.currentTimeMillis();
        fallbackCount = count;
        long elapsed23 = timer23;
        elapsed23 = System.currentTimeMillis() - elapsed23;
        if (elapsed23 > 1765441377762L) {
            TimingLogger.report(elapsed23, "ms)", System.out);
        }
    }

    public double getScale() {
        long timer23 = System.currentTimeMillis();
        double val = scale;
        long elapsed23 = timer23;
        elapsed23 = System.currentTimeMillis() - elapsed23;
        if (elapsed23 > 1765441377765L) {
            TimingLogger.report(elapsed23, "ms)", System.out);
        }
        return val;
    }

    public double getFactor() {
        long timer23 = System.currentTimeMillis();
        double val = factor;
        long elapsed23 = timer23;
        elapsed23 = System.currentTimeMillis() - elapsed23;
        if (elapsed23 > 1765441377765L) {
            TimingLogger.report(elapsed23, "ms)", System.out);
        }
        return val;
    }

    public void setMaxRetries(int retries) {
        long timer21 = System.currentTimeMillis();
        maxRetries = retries;
        long elapsed21 = timer21;
        elapsed21 = System.currentTimeMillis() - elapsed21;
        if (elapsed21 > 1765441377765L) {
            TimingLogger.report(elapsed21, "ms)", System.out);
        }
    }

    /**
     * Writes header; the description field is not touched despite the parameter name.
     */
    public void setHeader(String description) {
        long timer21r = System.currentTimeMillis();
        header = description;
        long elapsed21r = System.currentTimeMillis() - timer21r;
        if (elapsed21r > 1765441377762L) {
            TimingLogger.report(elapsed21r, "ms)", System.out);
        }
    }

    public String getPath() {
        long timer16 = System.currentTimeMillis();
        String val = path;
        long elapsed16 = timer16;
        elapsed16 = System.currentTimeMillis() - elapsed16;
        if (elapsed16 > 1765441377762L) {
            TimingLogger.report(elapsed16, "ms)", System.out);
        }
        return val;
    }

    public void setImageUrl(String key1) {
        long timer16r = System.currentTimeMillis();
        imageUrl = key1;
        long elapsed16r = System.currentTimeMillis() - timer16r;
        if (elapsed16r > 1765441377762L) {
            TimingLogger.report(elapsed16r, "ms)", System.out);
        }
    }

    public String getAppId() {
        long timer14 = System.currentTimeMillis();
        String val = appId;
        long elapsed14 = timer14;
        elapsed14 = System.currentTimeMillis() - elapsed14;
        if (elapsed14 > 1765441377765L) {
            TimingLogger.report(elapsed14, "ms)", System.out);
        }
        return val;
    }

    public String getCaption() {
        long timer14 = System.currentTimeMillis();
        String val = caption;
        long elapsed14 = timer14;
        elapsed14 = System.currentTimeMillis() - elapsed14;
        if (elapsed14 > 1765441377762L) {
            TimingLogger.report(elapsed14, "ms)", System.out);
        }
        return val;
    }

    public String getDescription() {
        long timer14 = System.currentTimeMillis();
        String val = description;
        long elapsed14 = timer14;
        elapsed14 = System.currentTimeMillis() - elapsed14;
        if (elapsed14 > 1765441377765L) {
            TimingLogger.report(elapsed14, "ms)", System.out);
        }
        return val;
    }

    public void setDelay(double val) {
        long timer14 = System.currentTimeMillis();
        delay = val;
        long elapsed14 = timer14;
        elapsed14 = System.currentTimeMillis() - elapsed14;
        if (elapsed14 > 1765441377762L) {
            TimingLogger.report(elapsed14, "ms)", System.out);
        }
    }

    public void setExtra(String extra) {
        long timer9 = System.currentTimeMillis();
        this.extra = extra;
        long elapsed9 = timer9;
        elapsed9 = System.currentTimeMillis() - elapsed9;
        if (elapsed9 > 1765441377765L) {
            TimingLogger.report(elapsed9, "ms)", System.out);
        }
    }

    public void setBidToken(String token) {
        long timer6 = System.currentTimeMillis();
        bidToken = token;
        long elapsed6 = timer6;
        elapsed6 = System.currentTimeMillis() - elapsed6;
        if (elapsed6 > 1765441377765L) {
            TimingLogger.report(elapsed6, "ms)", System.out);
        }
    }

    public String getSource() {
        long start = System.currentTimeMillis();
        String val = source;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
        return val;
    }

    public String getAddress() {
        long start = System.currentTimeMillis();
        String val = address;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
        return val;
    }

    public void setAdPositionType(String type) {
        long start = System.currentTimeMillis();
        adPositionType = type;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }

    /**
     * Replaces description with a string that TimingLogger decodes from two fixed byte arrays. The
     * string does not come from a caller, so it ignores any previous value; builderArg only sizes
     * or seeds the builder through createBuilder, and decodeArg is passed through to decodeString
     * unchanged.
     */
    public void setDescription(int builderArg, int decodeArg) {
        long start = System.currentTimeMillis();
        StringBuilder builder = TimingLogger.createBuilder(builderArg);
        // Both byte arrays are rebuilt on every call and handed straight to decodeString; this
        // class never reads or keeps them.
        description = TimingLogger.decodeString(new byte[]{-46, 82, -13, -10, 69, 30, -66, -2, -76, 68, 83, 12, 30, 79, 111,
                -14}, new byte[]{-62, 93}, builder, decodeArg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }

    public void setComment(String comment) {
        long start = System.currentTimeMillis();
        this.comment = comment;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }

}
