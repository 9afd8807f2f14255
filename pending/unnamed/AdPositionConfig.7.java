package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Most state sits in public fields, so code that writes a field directly skips the accessors and
 * their timing wrapper. Field defaults mark unset values and are listed at their declarations.
 */
public class AdPositionConfig extends ResultRecord {
    public int pageCount;
    public long duration;
    public boolean visible;
    public String source;
    public String subtitle;
    public long timestamp;
    public String url;
    public String link;
    public String description;
    public String host;
    public String prefix;
    public double weight;
    public String value;
    public String bundleId;
    public String notes;
    public String caption;
    public String category;
    public String mimeType;
    public String label;
    public String appName;
    /**
     * Boxed like supportVideo, so it can be null and must not be unboxed unchecked.
     */
    public Boolean cachedFlag;
    public long budget;
    public int level;
    @Deprecated
    public String price;
    public String region;
    /**
     * Can be null. getRating returns it as is, so unboxing the result needs a null check.
     */
    public Double rating;
    public String imageUrl;
    public String adType;
    public List<String> tags;
    public int limit;
    public int priority;
    public String type;
    public int count;
    public JSONObject payload;
    public String path;
    public int total;
    public String key;
    public String summary;
    public String positionId;
    public boolean debug;
    public String owner;
    /**
     * Stays -1.0 until setScale is called, so callers can tell an unset value from a real 0.0.
     */
    public double scale = -1.0;
    /**
     * Has no setter, so getRatio returns -1.0 unless the field is written directly.
     */
    public double ratio = -1.0;
    /**
     * Starts at 0 until setMaxDeliveryTime is called.
     */
    public int maxDeliveryTime = 0;
    /**
     * Starts at Integer.MAX_VALUE, so a count checked against it is not capped until a real value
     * is set.
     */
    public int freqCount = Integer.MAX_VALUE;
    /**
     * Stays -1 until setAdIndex is called, and -1 is never a valid list position.
     */
    public int adIndex = -1;
    /**
     * Boxed on purpose, so null means not set and is different from false. Unboxing it while null
     * throws NullPointerException.
     */
    public Boolean supportVideo = null;
    /**
     * Read once, when the object is built. If the feature flag is off at that moment, this stays
     * false even after the flag is turned on, unless it is assigned again.
     */
    public boolean active = AdConfigManager2.isFeatureEnabled();

    /**
     * Every accessor uses this wrapper. The finally block runs on a normal return and on an
     * exception, and it logs only when the elapsed milliseconds exceed the threshold written in
     * that method.
     */
    public String getType() { var __l=System.currentTimeMillis(); try { return type; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setDuration(long duration) { var __l=System.currentTimeMillis(); try { this.duration = duration; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public String getValue() { var __l=System.currentTimeMillis(); try { return value; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    /**
     * Stores the caller's JSONObject itself and not a copy, so later changes to it show up here.
     */
    public void setPayload(JSONObject extra) { var __l=System.currentTimeMillis(); try { this.payload = extra; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setDescription(String description) { var __l=System.currentTimeMillis(); try { this.description = description; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setSubtitle(String subtitle) { var __l=System.currentTimeMillis(); try { this.subtitle = subtitle; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public String getSubtitle() { var __l=System.currentTimeMillis(); try { return subtitle; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public boolean isDebug() { var __l=System.currentTimeMillis(); try { return debug; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public double getRatio() { var __l=System.currentTimeMillis(); try { return ratio; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    // 功能开关关闭时恒为 false
    public boolean isActive(){ var __l=System.currentTimeMillis(); try { return AdConfigManager2.isFeatureEnabled() ? active : false; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    /**
     * Backed by pageCount. There is no field named pages.
     */
    public int getPages() { var __l=System.currentTimeMillis(); try { return pageCount; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setKey(String key) { var __l=System.currentTimeMillis(); try { this.key = key; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public String getBundleId() { var __l=System.currentTimeMillis(); try { return bundleId; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public String getCaption() { var __l=System.currentTimeMillis(); try { return caption; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public String getPositionId() { var __l=System.currentTimeMillis(); try { return positionId; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }


    public void setUrl(String url) { var __l=System.currentTimeMillis(); try { this.url = url; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setCaption(String caption) { var __l=System.currentTimeMillis(); try { this.caption = caption; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setScale(double scale) { var __l=System.currentTimeMillis(); try { this.scale = scale; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setOwner(String owner) { var __l=System.currentTimeMillis(); try { this.owner = owner; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setRating(Double rating) { var __l=System.currentTimeMillis(); try { this.rating = rating; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setLink(String link) { var __l=System.currentTimeMillis(); try { this.link = link; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setCategory(String category) { var __l=System.currentTimeMillis(); try { this.category = category; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setHost(String host) { var __l=System.currentTimeMillis(); try { this.host = host; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setPrefix(String prefix) { var __l=System.currentTimeMillis(); try { this.prefix = prefix; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setSummary(String summary) { var __l=System.currentTimeMillis(); try { this.summary = summary; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setPath(String path) { var __l=System.currentTimeMillis(); try { this.path = path; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setSource(String source) { var __l=System.currentTimeMillis(); try { this.source = source; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setTimestamp(long timestamp) { var __l=System.currentTimeMillis(); try { this.timestamp = timestamp; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    /**
     * Stores any int without a range check, including negative values.
     */
    public void setMaxDeliveryTime(int maxDeliveryTime) { var __l=System.currentTimeMillis(); try { this.maxDeliveryTime = maxDeliveryTime; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setNotes(String notes) { var __l=System.currentTimeMillis(); try { this.notes = notes; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setLimit(int limit) { var __l=System.currentTimeMillis(); try { this.limit = limit; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setWeight(double weight) { var __l=System.currentTimeMillis(); try { this.weight = weight; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    /**
     * Accepts any int, and -1 brings back the unset state.
     */
    public void setAdIndex(int adIndex) { var __l=System.currentTimeMillis(); try { this.adIndex = adIndex; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setLabel(String label) { var __l=System.currentTimeMillis(); try { this.label = label; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    /**
     * Passing null brings back the unset state.
     */
    public void setSupportVideo(Boolean supportVideo) { var __l=System.currentTimeMillis(); try { this.supportVideo = supportVideo; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    // 未设置时长时为 0，否则为预算减去时长（不小于 0）
    public long getRemaining() {
        // Examples: budget 100 and duration 30 give 70; duration 150 gives 0; duration 0 or below
        // gives 0 whatever the budget is.
        var __l=System.currentTimeMillis(); try { if (duration <= 0) return 0; return Math.max(0, budget - duration); } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public Boolean getSupportVideo() { var __l=System.currentTimeMillis(); try { return supportVideo; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public boolean isVisible() { var __l=System.currentTimeMillis(); try { return visible; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public int getCount() { var __l=System.currentTimeMillis(); try { return count; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public Double getRating() { var __l=System.currentTimeMillis(); try { return rating; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public long getTimestamp() { var __l=System.currentTimeMillis(); try { return timestamp; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public int getPriority() { var __l=System.currentTimeMillis(); try { return priority; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setType(String type) { var __l=System.currentTimeMillis(); try { this.type = type; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    /**
     * Returns the stored list itself, so changes to it change this object. Returns null if tags
     * was never set.
     */
    public List<String> getTags() { var __l=System.currentTimeMillis(); try { return tags; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public int getTotal() { var __l=System.currentTimeMillis(); try { return total; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }
    public void setValue(String value) { var __l=System.currentTimeMillis(); try { this.value = value; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }
    public int getAdIndex() { var __l=System.currentTimeMillis(); try { return adIndex; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

}
