/*
 * Holds values copied from a PositionConfigBean, plus many loosely typed values that a load reads
 * and writes, as one mutable object extending ResultRecord. fromBean builds a fresh instance and
 * pushes each bean value through a setter. Several accessors store into or read a field whose name
 * differs from their own, so trace a value through its accessor, not the field name. Most
 * accessors time their own work with System.currentTimeMillis and call TimingLogger only when the
 * elapsed milliseconds exceed a fixed constant. equals, hashCode and toString walk long fixed
 * getter sequences, a few getters derive clamped time spans, and commit hands the whole object to
 * EventReporter6.
 */
package unnamed;

import android.os.SystemClock;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * 广告投放
 */
public class AdPositionConfig extends ResultRecord {
    /**
     * Read back only through getRemainingTime2. getRemainingTime computes its own span from
     * referenceTime and startTime and never touches this field, so the two can disagree.
     */
    public long remainingTime2;
    public String location2;
    public String configKey;
    /**
     * Written by setItems, which stores the caller's list reference rather than a copy, so later
     * changes the caller makes to that list show up here.
     */
    public List<String> items;
    public String key4;
    public String loadScene;
    public long uptime;

    /**
     * Read only through getCount4Value, which hashCode mixes in right after tagsValue.
     */
    public int count4Value;
    /**
     * Read through getDisplayOrder, which hashCode folds in right after the ticks term.
     */
    public int displayOrder;
    /**
     * Read through getNegOne, which hashCode adds just after the large folded block that ends with
     * attempts.
     */
    public int negOne;
    /**
     * Read through getOffset2 by equals, hashCode and toString, so a change here changes equality
     * and the hash.
     */
    public int offset2;
    /**
     * Read through getTagsValue, which hashCode adds right after capacity.
     */
    public int tagsValue;
    /**
     * Compared by value in equals. hashCode folds its 64 bits into an int as (int)(v ^ v >>> 32),
     * so 5 contributes 5 and 4294967296 contributes 1.
     */
    public long ticks;
    /**
     * Compared in equals with Double.compare, so NaN matches NaN but 0.0 and -0.0 count as
     * different.
     */
    public double ratio3;
    /**
     * Appears only in toString, through getThresholdDummy.
     */
    public double thresholdDummy;
    public String ratioDoubleA;
    public String excerpt;
    public String unit;
    public String referrer;
    public String shortName;
    public String textBJ;
    /**
     * The primitive textAX, textAY, textAZ, textBD, textBE, textBF and textBH flags are each
     * compared with != in equals. Those that hashCode includes add 79 for true and 97 for false.
     */
    public boolean textAX;
    public boolean textAY;
    public boolean textAZ;
    public boolean textBD;
    public boolean textBE;
    public boolean textBF;
    public boolean textBH;
    /**
     * Written by setPriority2, which fromBean feeds with getShowLimit's value. The showLimit field
     * further down keeps its -1 default through that path.
     */
    public int priority2;



    /**
     * Written by setDepth2 and read by getCount3, which equals compares and toString prints.
     */
    public int count3;

    /**
     * Nullable flag: setPinned writes it, getActive returns it unchanged and isActive turns null
     * into false. setActive(boolean) writes active3 instead, so it leaves this value alone.
     */
    public Boolean active;

    /**
     * Written by setTimeoutMs. getSpan returns the raw long and getCounterLongC returns it as
     * decimal text, so the default 0 reads back as "0", never null.
     */
    public long counterLongC;

    /**
     * Returned by getDeadline, which equals compares and hashCode folds. setDeadline writes the
     * separate deadline field, so setDeadline does not change what getDeadline returns.
     */
    public long accessCount;

    /**
     * Written by setVerbose, which fromBean feeds with isAlgStrategy's value, and read back
     * through getTextBG.
     */
    public boolean autoRefresh;

    /**
     * Shared by setCategory, getCategory and getBoxedDoubleC. The last two return the same String,
     * so equals and hashCode see this field through getBoxedDoubleC.
     */
    public String category;

    /**
     * Written by setQuota, which fromBean feeds with getAutoStrategyType's value, and read through
     * getExtent.
     */
    public int batchSize2;

    /**
     * Compared with != in equals, so a NaN here never equals itself. hashCode casts it to int, so
     * 2.9 and 2.1 both add 2.
     */
    public double amountDoubleB;

    /**
     * Read and written through getCaption2 and setCaption2 with no conversion.
     */
    public String caption2;

    /**
     * Set by the untimed setHint and read by the timed getHint.
     */
    public String hint;

    /**
     * Written by setTag2 and read back through getCounterLongF.
     */
    public String scheme;

    /**
     * Uptime-based start mark, written by setStartTime and setMark. getElapsedTime,
     * getElapsedSinceStart and getElapsed subtract it from SystemClock.uptimeMillis, so it must
     * come from that clock. A value of 0 or below counts as unset and makes those getters return
     * 0. getCountIntG returns it raw.
     */
    public long startTime;

    /**
     * Read by getCode2, which equals compares and hashCode includes.
     */
    public String code2;

    /**
     * Written by setMaxScale and read through getMinValue, which equals compares with
     * Double.compare.
     */
    public double maxScale;

    /**
     * Written by setKey3.
     */
    public String dataSource;

    public String output;

    /**
     * Read and written through getCapacity and setCapacity. equals compares it and hashCode adds
     * it.
     */
    public int capacity;

    /**
     * Written by setHeader and read by getHeader.
     */
    public String header;

    /**
     * Written by setTitle and read through getHostName2. getTitle returns title2, not this field.
     */
    public String title;

    public String category2;

    public String caption3;

    /**
     * Used by getRemaining2 as the total that duration is taken from, and by getCounterLongB as
     * decimal text.
     */
    public long counterLongB;

    public String body2;

    public String description2;

    public int count2;

    /**
     * Read through getCountIntJ.
     */
    public String address2;

    /**
     * Written by setBody2 and read by both getBody and getBody2, so equals compares it twice.
     */
    public String body;

    public String code3;

    /**
     * Written by setHost and read by getHost and also by getLabel3, which equals and hashCode use.
     */
    public String host;

    /**
     * Written by setWeight and setRatio2 and read through getPrimaryRatio. getEffectiveRatio
     * returns it unless it is exactly zero.
     */
    public double weight;

    /**
     * Read through getNickname.
     */
    public String fileHash;

    public String extraData;

    /**
     * Nullable. getBoxedLongA turns it into text and keeps null as null, and getRemainingBudget
     * treats it as the earlier mark that is subtracted from startTime.
     */
    public Long boxedLongA;

    /**
     * Written by setKind and setDisplayName, and read by getKind and getDisplayName.
     */
    public String displayName;

    /**
     * Written by setBucket, which fromBean feeds with getUseLocalStgReason's value, and read
     * through getCountIntL.
     */
    public String bucket;

    /**
     * Written by setImageUrl and read by getImageUrl.
     */
    public String imageUrl;

    public String path2;

    public String alias;

    public String city;

    public int count5;

    /**
     * Written by setLevel2 and read by getBatchSize.
     */
    public int batchSize;

    /**
     * Read by isLocked.
     */
    public boolean locked;

    /**
     * setDescription(String) stores its argument as given. setDescription(int, int) replaces it
     * with text produced by TimingLogger.decodeString.
     */
    public String description;

    /**
     * Written by setScope.
     */
    public String host2;

    /**
     * Read through getCountIntO, the first field equals compares after super.equals.
     */
    public int bidFloor;

    /**
     * Written by setSource3 and read through getSource2.
     */
    public String coverUrl;

    /**
     * Written by setAlias. getAlias reads alias, not this field.
     */
    public String alias3;

    /**
     * Read through getNote2.
     */
    public String fileName;

    /**
     * Rebuilt by every formatEntries call from the map it gets, and read by getLocation.
     */
    public String location;

    /**
     * Read by both getCountIntH and getBidType.
     */
    public String bidType;

    /**
     * Read by getAppId.
     */
    public String appId;

    /**
     * Read through getFlag, whose check in equals is null-safe.
     */
    public Boolean boxedBoolB;

    /**
     * Read by getBudget and by getRemaining, which subtracts duration from it.
     */
    public long budget;

    /**
     * Written by both setPriority and setPriority3, and read by getPriority.
     */
    public int priority;

    @Deprecated
    public String title2;

    /**
     * Written by setHost3 and read by getAddress and getCountIntN, so equals compares it twice.
     */
    public String address;

    /**
     * Nullable. getBoxedDoubleA returns its text form, so 1.5 reads back as "1.5" and null stays
     * null.
     */
    public Double boxedDoubleA;

    /**
     * Written by setMode(String) and, through it, by setMode(int).
     */
    public String channel;

    /**
     * Read through getAmountDoubleC.
     */
    public String fallback;

    /**
     * Written by setItems2 and returned by getTags as the same reference. equals uses List.equals,
     * which needs the same elements in the same order.
     */
    public List<String> tags;

    /**
     * Written by setHost4 and read by getAdPosNote.
     */
    public String adPosNote;

    /**
     * Read by getMaxDepth as an int and by getCountIntE as text, so 0 reads back as "0".
     */
    public int countIntE;

    public int countIntG;

    /**
     * Written by setRank and read through getCountIntI.
     */
    public int rank;

    /**
     * Written by setMaxRetries.
     */
    public int maxRetries;

    /**
     * Written by both setRetryCount and setRetryCount2.
     */
    public int retryCount;

    /**
     * Written by setBidToken and read by getBidToken.
     */
    public String bidToken;

    /**
     * Read by getThreshold. setThreshold writes threshold2 instead, so this one stays 0.0 through
     * that setter.
     */
    public double threshold;

    /**
     * Written by setEnabled2, which fromBean feeds with isConfigFromCache's value.
     */
    public boolean active4;

    /**
     * Written by setOffset and read by getOffset.
     */
    public int offset;

    public Boolean cachedFlag;

    /**
     * Written by setComment and read by getComment.
     */
    public String comment;

    /**
     * Written by setDebug, which fromBean feeds with isUsePresetCache's value, and read by
     * isDebug.
     */
    public boolean debug;

    /**
     * Set by setPayload and returned by getPayload as the same JSONObject reference.
     */
    public JSONObject payload;

    public List<String> labels;

    public String alias2;

    public String mimeType;

    /**
     * Read through getPrefix. setPrefix writes prefix, not this field.
     */
    public String alias4;

    /**
     * Set by setIndex and read by getIndex.
     */
    public int index;

    public String hint2;

    /**
     * Primitive, so getVisible always returns a non-null Boolean and isVisible returns it
     * directly.
     */
    public boolean visible;

    /**
     * Read through getBoxedDoubleB, which returns it as an int.
     */
    public int countIntO;

    /**
     * Read by getEmail.
     */
    public String email;

    /**
     * Written by setBarcode.
     */
    public String barcode;

    /**
     * Nullable. getBonus returns it unchanged.
     */
    public Double bonus;

    /**
     * Written by setDuration and read by getAmountDoubleD. getRemaining and getRemaining2 treat a
     * value of 0 or below as unset and return 0.
     */
    public long duration;

    /**
     * Set by setCaption and read by getCaption.
     */
    public String caption;

    /**
     * Written by setTag, which fromBean feeds with getStgName's value.
     */
    public String adPosLabel;

    /**
     * Written by setDirty and read by isArchived.
     */
    public boolean archived;

    /**
     * Written by setDelay.
     */
    public double delay;

    /**
     * Written by setPrefix2 and read by getAdSource.
     */
    public String adSource;

    /**
     * Written by setSource, which fromBean feeds with getCpAdPosId's value, and read by getSource.
     */
    public String source;

    /**
     * Written by setVersion2. setVersion writes version instead.
     */
    public String alias5;

    /**
     * Written by setTitle2 and read through getTextAO.
     */
    public String author;

    public String description3;

    /**
     * Read through getRatioDoubleD as a long.
     */
    public long stamp;

    /**
     * Read by getAttempts, which equals compares and hashCode adds.
     */
    public int attempts;

    public boolean active2;

    /**
     * Read by both getNote and getBidId.
     */
    public String note;

    /**
     * Written by setLimit(Double). getBoxedDoubleB reads countIntO, not this field.
     */
    public Double boxedDoubleB;

    /**
     * Read through getPages, which equals compares and toString prints.
     */
    public int pageCount;

    public String remark;


    /**
     * The limits from here start at -1, 0 or Integer.MAX_VALUE instead of Java's zero default, and
     * keep those values until something assigns them.
     */
    public long cacheTimeMs = -1L;

    public double cacheRatio = -1.0;

    public double scoreThreshold = -1.0;

    public double ctrThreshold = -1.0;

    public double cpcEcpmPercent = -1.0;

    public int clickLimit = 0;

    public int maxPredictedEcpm = Integer.MAX_VALUE;

    public int showLimit = -1;

    public int ecpmLimit = -1;

    /**
     * Explicitly null, the same value Java would give a Boolean field anyway.
     */
    public Boolean visible2 = null;

    /**
     * Evaluated once per instance during construction. Later changes in AdConfigManager2 do not
     * reach objects that already exist.
     */
    public boolean adFeatureEnabled = AdConfigManager2.isFeatureEnabled();

    /**
     * A list read through getFlagBoolA and compared with List.equals, so element order matters.
     */
    public List<String> flagBoolA;

    public String counterLongA;

    public boolean flagBoolB;

    /**
     * Nullable Boolean read by getTextA. equals uses Boolean.equals, and hashCode adds 1231 for
     * true, 1237 for false and 43 for null.
     */
    public Boolean textA;

    public int countIntA;

    /**
     * Read by getTextC and compared with Double.compare.
     */
    public double textC;

    public String amountDouble;

    /**
     * Written by setLevel, which fromBean feeds with getAutoStrategyType's value, and read by
     * getLevel.
     */
    public int level;

    public String countInt;

    public String textH;

    public String textB;

    /**
     * Read by getRegion. setRegion writes adPositionType, so getCrowdId's value from fromBean does
     * not land here.
     */
    public String region;

    public String textD;

    /**
     * Written by setSummary, which fromBean feeds with getPredictId's value.
     */
    public String summary;

    public String name2;

    public String textE;

    /**
     * Read by getHostName.
     */
    public String hostName;

    public String textF;

    /**
     * Read through getCountIntC, which widens it to a boxed Double, so 3 reads back as 3.0 and
     * never as null.
     */
    public int countIntC;

    public String countIntD;

    public boolean flagBoolC;

    /**
     * Set by setLabel and read by getLabel.
     */
    public String label;

    public String textG;

    /**
     * Set by setLabel2 and read by getLabel2.
     */
    public String label2;

    public String textV;

    public String textI;

    /**
     * Nullable. Set by setRating and read by getRating, which equals compares with Double.equals.
     */
    public Double rating;

    /**
     * Read by getTextY as a long.
     */
    public long textY;

    public Boolean boxedBoolA;

    public int countIntF;

    @Deprecated
    public String textJ;

    public String textK;

    /**
     * Nullable Boolean read through getListA.
     */
    public Boolean listA;

    public int countIntH;

    public int countIntI;

    public String note2;

    /**
     * Written by setWeight2. getAmountDoubleC reads fallback, not this field.
     */
    public double amountDoubleC;

    public boolean flagBoolE;

    public int countIntJ;

    /**
     * getFlag reads boxedBoolB, not this field.
     */
    public Boolean flag;

    public String textL;

    public boolean flagBoolF;

    /**
     * getJsonA returns the int ceiling, not this field.
     */
    public JSONObject jsonA;

    public List<String> listB;

    public String kind;

    /**
     * Nullable Long read by getTextAF. equals compares values with Long.equals, so two distinct
     * boxes holding 7 match.
     */
    public Long textAF;

    public String tagline;

    public int countIntK;

    public String source2;

    public boolean flagBoolG;

    public int countIntL;

    /**
     * Nullable Double read by getCounterLongE.
     */
    public Double counterLongE;

    public String note3;

    public String nickname;

    /**
     * Read through getFactor2.
     */
    public double amountDoubleD;

    public String label3;


    public String textM;

    public long counterLongF;

    public boolean flagBoolH;

    public String textAO;

    public Double boxedDoubleC;

    public int countIntN;

    /**
     * Read by getSlot.
     */
    public int slot;

    /**
     * Starts at -1. setThreshold writes it, while getThreshold reads threshold.
     */
    public double threshold2 = -1.0;

    /**
     * Written by setRatio and read by both getRatio and getCountIntK, so equals compares it twice.
     * getEffectiveRatio falls back to it when weight is zero.
     */
    public double ratio;

    /**
     * Read through getNote3. The getCrowdId value in fromBean goes to adPositionType through
     * setRegion instead.
     */
    public String crowdId;

    public int autoStrategyType;

    public String amount;

    @Deprecated
    public String legacyCode;

    /**
     * Written by setCategories and setOverride(List), both storing the caller's reference, and
     * read by getCategories.
     */
    public List<String> categories;

    public int count4;

    public Boolean overrideFlag;

    public long createdTime;

    /**
     * Written by setEnabled and read by getEnabled and isEnabled.
     */
    public boolean enabled;


    public double score;

    /**
     * Written by setSubtitle, which fromBean feeds with getStgId's value.
     */
    public String subtitle;

    /**
     * Read by getRemainingTime, where 0 or below means no reference and the result is 0.
     */
    public long referenceTime;

    /**
     * Read by getMaxCount, which hashCode adds after the factor2 bits.
     */
    public int maxCount;

    public long updatedTime;


    public String iconUrl;

    public int phase;

    public String linkUrl;

    /**
     * Read by getPrimaryAlias.
     */
    public String primaryAlias;

    /**
     * Read by getSecondaryHost.
     */
    public String secondaryHost;

    /**
     * Written by setPageSize and read by getPageSize.
     */
    public int pageSize;

    public int maxAge;

    /**
     * Written by setDeadline. getDeadline returns accessCount instead.
     */
    public long deadline;

    public int depth;

    /**
     * Nullable. Written by setOptionalFlag.
     */
    public Boolean optionalFlag;

    public int workerCount;

    public long byteCount;

    public boolean compressed;

    /**
     * Stays Integer.MAX_VALUE until setMaxSize runs. fromBean always calls setMaxSize with
     * getEcpmLimit's value.
     */
    public int maxSize = Integer.MAX_VALUE;

    public int selectedIndex = -1;


    /**
     * Nullable Long. setRevision takes a primitive long and boxes it, so that setter never stores
     * null.
     */
    public Long revision;


    /**
     * Start mark for getDuration, where 0 or below means unset.
     */
    public long beginMillis;


    /**
     * Starts at -1 and is read by getFactor, which equals compares with Double.compare.
     */
    public double factor = -1;


    /**
     * Written by both setAdPositionType and setRegion.
     */
    public String adPositionType;


    /**
     * End mark for getDuration. The span is clamped at 0 when this is earlier than beginMillis.
     */
    public long endMillis;


    public Boolean strict;


    /**
     * Set by setScale and read by getScale.
     */
    public double scale;


    public int fallbackCount;

    /**
     * Starts at -1. setTimeout writes it and getCacheTimeout returns it.
     */
    public long cacheTimeout = -1;


    public String version;


    public int auCid;

    public long timestamp;

    public String url;

    public String link;

    public String prefix;

    public String value;

    public String bundleId;

    public String notes;

    public String appName;

    @Deprecated
    public String price;

    public String adType;

    public int limit;


    public int total;


    public String positionId;

    public String owner;

    /**
     * Written by setMaxDeliveryTime and starts at 0.
     */
    public int maxDeliveryTime = 0;

    public int freqCount = Integer.MAX_VALUE;

    /**
     * Starts at -1. Set by setAdIndex and read by getAdIndex.
     */
    public int adIndex = -1;

    /**
     * Nullable. Set by setSupportVideo and returned unchanged by getSupportVideo.
     */
    public Boolean supportVideo = null;

    /**
     * Like adFeatureEnabled, taken from AdConfigManager2 once per instance. setActive(boolean)
     * overwrites it.
     */
    public  boolean active3 = AdConfigManager2.isFeatureEnabled();

    /**
     * Written by setLabel3, which fromBean feeds with getModuleId's value, and read through
     * getTagline.
     */
    public  String adPositionTypeName;

    /**
     * Starts at Integer.MAX_VALUE and is read through getJsonA. hashCode adds it directly, so int
     * overflow wraps around there.
     */
    public  int ceiling = Integer.MAX_VALUE;

    public long serial;

    public double payAmount;

    public boolean checked;


    // static initialization hook
    static {
        // Runs once when the class is initialized, before fromBean or any constructor. Each decode
        // result is discarded, so only what StringDecoder2.decode does by itself takes effect.
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }



    /**
     * Builds a new instance and copies the bean through setters, several of which write fields
     * with other names. The bean must not be null, since the first read dereferences it. Changing
     * a setter used here changes which field, and therefore which getter, sees the bean's value.
     */
    public static AdPositionConfig fromBean(PositionConfigBean bean) {
        // Wall-clock start for the elapsed check at the end.
        long t0 = System.currentTimeMillis();

        AdPositionConfig result = new AdPositionConfig();
        // Lands in source, which getSource reads and equals compares first among the strings.
        result.setSource(bean.getCpAdPosId());
        // setExtra writes the inherited extra field, which getExtra reads back.
        result.setExtra(bean.getVAdPosId());
        // setKey writes the inherited key field.
        result.setKey(bean.getVadPosName());
        // setMessage and setCount come from ResultRecord.
        result.setMessage(bean.getAdPosName());
        result.setCount(bean.getAdPositionType());
        // setPath writes the inherited path field, which getPath returns and equals compares.
        result.setPath(bean.getAdPositionTypeName());
        // Lands in subtitle, read by getSubtitle.
        result.setSubtitle(bean.getStgId());
        // setTag stores into adPosLabel.
        result.setTag(bean.getStgName());
        // setRegion stores into adPositionType, so getRegion does not return this value.
        result.setRegion(bean.getCrowdId());
        // setLabel3 stores into adPositionTypeName, which getTagline returns.
        result.setLabel3(bean.getModuleId());
        result.setOwner(bean.getModuleName());

        // Replaces the Integer.MAX_VALUE default of maxSize.
        result.setMaxSize(bean.getEcpmLimit());
        // Goes to priority2, not to the showLimit field.
        result.setPriority2(bean.getShowLimit());
        // setEnabled2 writes active4, not enabled.
        result.setEnabled2(bean.isConfigFromCache());
        // Lands in debug, read back by isDebug.
        result.setDebug(bean.isUsePresetCache());
        // Lands in bucket, read back through getCountIntL.
        result.setBucket(bean.getUseLocalStgReason());
        // setVerbose writes autoRefresh, which getTextBG reads back.
        result.setVerbose(bean.isAlgStrategy());

        // Flattens the predicted ecpm map into the location string. A null map leaves an empty
        // string.
        result.formatEntries(bean.getPredictEcpmMap());
        result.setSummary(bean.getPredictId());
        // The same strategy type goes to batchSize2 through setQuota and to level through
        // setLevel, so getExtent and getLevel agree right after this.
        result.setQuota(bean.getAutoStrategyType());
        result.setLevel(bean.getAutoStrategyType());


        // log the elapsed time when it exceeds the threshold
        long dur = System.currentTimeMillis() - t0;
        // dur is in wall-clock milliseconds. TimingLogger.log runs only when it exceeds the
        // constant, and a clock step backwards gives a negative dur that never does.
        if (dur > 1765441377762L) {
            TimingLogger.log(dur, "", System.out);
        }
        return result;
    }


    /**
     * Compares in a fixed order and returns false at the first difference, so the cheap identity
     * and type checks run before the long field walk. Every exit repeats the same elapsed check
     * before returning. Many getters read fields with other names, so the comparison covers the
     * fields behind the getters, not the getter names.
     */
    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        
        // The same reference is equal without any field being read.
        if (o == this) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Subclasses of
        // AdPositionConfig pass this check.
        if (!(o instanceof AdPositionConfig)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        AdPositionConfig that = (AdPositionConfig) o;
        // Asks the other object, with this as the argument. canRetry returns true for any
        // argument, so this step never returns false as written.
        if (!that.canRetry(this)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // Lets ResultRecord compare the inherited fields before the fields declared here.
        if(!super.equals(o)){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCountIntO reads bidFloor.
        if (getCountIntO() != that.getCountIntO()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        if (getTicks() != that.getTicks()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        // getPages reads pageCount.
        if (getPages() != that.getPages()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCapacity() != that.getCapacity()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCount3() != that.getCount3()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCount4() != that.getCount4()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getTextAR reads clickLimit.
        if (getTextAR() != that.getTextAR()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getPrimaryRatio reads weight. Double.compare treats NaN as equal to NaN and 0.0 as
        // different from -0.0.
        if (Double.compare(getPrimaryRatio(), that.getPrimaryRatio()) != 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getRatio(), that.getRatio()) != 0){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getAmountDoubleD returns the long duration.
        if (getAmountDoubleD() != that.getAmountDoubleD()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextY() != that.getTextY()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getBudget() != that.getBudget()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getDeadline reads accessCount. The next two checks read counterLongC through getSpan and
        // startTime through getCountIntG.
        if (getDeadline() != that.getDeadline()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getSpan() != that.getSpan()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCountIntG() != that.getCountIntG()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        if (Double.compare(getTextC(), that.getTextC()) != 0){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getRatio3(), that.getRatio3()) != 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getAttempts() != that.getAttempts()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getMaxDepth reads countIntE.
        if (getMaxDepth() != that.getMaxDepth()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getPageSize() != that.getPageSize()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getRatioDoubleD reads stamp.
        if (getRatioDoubleD() != that.getRatioDoubleD()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getFactor(), that.getFactor()) != 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getMinValue reads maxScale.
        if (Double.compare(getMinValue(), that.getMinValue()) != 0){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getBoxedDoubleB returns countIntO as an int, so != compares values.
        if (getBoxedDoubleB() != that.getBoxedDoubleB()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getJsonA returns the int ceiling.
        if (getJsonA() != that.getJsonA()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextAX() != that.getTextAX()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextAY() != that.getTextAY()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextAZ() != that.getTextAZ()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getIndex() != that.getIndex()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCountIntI() != that.getCountIntI()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getOffset2() != that.getOffset2()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextBD() != that.getTextBD()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextBE() != that.getTextBE()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // Plain != on a double: NaN never equals itself here, while 0.0 and -0.0 count as equal,
        // the reverse of the Double.compare checks.
        if (getAmountDoubleB() != that.getAmountDoubleB()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextBF() != that.getTextBF()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getTextBG reads autoRefresh.
        if (getTextBG() != that.getTextBG()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getTextBH() != that.getTextBH()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getCount2() != that.getCount2()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (Double.compare(getScale(), that.getScale()) != 0){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCountIntK reads ratio, the same field getRatio compared above.
        if (Double.compare(getCountIntK(), that.getCountIntK()) != 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getSlot() != that.getSlot()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getBatchSize() != that.getBatchSize()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getExtent reads batchSize2.
        if (getExtent() != that.getExtent()){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        if (getOffset() != that.getOffset()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        if (getLevel() != that.getLevel()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getFactor2 reads amountDoubleD.
        if (Double.compare(getFactor2(), that.getFactor2()) != 0){
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        
        if (getPriority() != that.getPriority()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }

        // From here on, boxed and reference values use the null-safe pattern: null matches only
        // null, otherwise the value's own equals decides.
        Long ownTextAF = getTextAF();
        Long otherTextAF = that.getTextAF();
        if (ownTextAF == null ? otherTextAF != null : !ownTextAF.equals(otherTextAF)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCountIntC boxes an int, so neither side is ever null here.
        Double ownCountIntC = getCountIntC();
        Double otherCountIntC = that.getCountIntC();
        if (ownCountIntC == null ? otherCountIntC != null : !ownCountIntC.equals(otherCountIntC)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getFlag reads boxedBoolB.
        Boolean ownFlag = getFlag();
        Boolean otherFlag = that.getFlag();
        if (ownFlag == null ? otherFlag != null : !ownFlag.equals(otherFlag)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        Boolean ownActive = getActive();
        Boolean otherActive = that.getActive();
        if (ownActive == null ? otherActive != null : !ownActive.equals(otherActive)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        Boolean ownTextA = getTextA();
        Boolean otherTextA = that.getTextA();
        if (ownTextA == null ? otherTextA != null : !ownTextA.equals(otherTextA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        Double ownCounterLongE = getCounterLongE();
        Double otherCounterLongE = that.getCounterLongE();
        if (ownCounterLongE == null ? otherCounterLongE != null : !ownCounterLongE.equals(otherCounterLongE)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        Boolean ownListA = getListA();
        Boolean otherListA = that.getListA();
        if (ownListA == null ? otherListA != null : !ownListA.equals(otherListA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        Double ownRating = getRating();
        Double otherRating = that.getRating();
        if (ownRating == null ? otherRating != null : !ownRating.equals(otherRating)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownSource = getSource();
        String otherSource = that.getSource();
        if (ownSource == null ? otherSource != null : !ownSource.equals(otherSource)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // Compared as text from String.valueOf, so equal Double values give equal strings.
        String ownBoxedDoubleA = getBoxedDoubleA();
        String otherBoxedDoubleA = that.getBoxedDoubleA();
        if (ownBoxedDoubleA == null ? otherBoxedDoubleA != null : !ownBoxedDoubleA.equals(otherBoxedDoubleA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownNote = getNote();
        String otherNote = that.getNote();
        if (ownNote == null ? otherNote != null : !ownNote.equals(otherNote)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownAddress = getAddress();
        String otherAddress = that.getAddress();
        if (ownAddress == null ? otherAddress != null : !ownAddress.equals(otherAddress)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getTagline reads adPositionTypeName.
        String ownTagline = getTagline();
        String otherTagline = that.getTagline();
        if (ownTagline == null ? otherTagline != null : !ownTagline.equals(otherTagline)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownHint = getHint();
        String otherHint = that.getHint();
        if (ownHint == null ? otherHint != null : !ownHint.equals(otherHint)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownExcerpt = getExcerpt();
        String otherExcerpt = that.getExcerpt();
        if (ownExcerpt == null ? otherExcerpt != null : !ownExcerpt.equals(otherExcerpt)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377762L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getKind reads displayName.
        String ownKind = getKind();
        String otherKind = that.getKind();
        if (ownKind == null ? otherKind != null : !ownKind.equals(otherKind)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getTitle reads the deprecated title2.
        String ownTitle = getTitle();
        String otherTitle = that.getTitle();
        if (ownTitle == null ? otherTitle != null : !ownTitle.equals(otherTitle)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownUnit = getUnit();
        String otherUnit = that.getUnit();
        if (ownUnit == null ? otherUnit != null : !ownUnit.equals(otherUnit)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCountIntH reads bidType.
        String ownCountIntH = getCountIntH();
        String otherCountIntH = that.getCountIntH();
        if (ownCountIntH == null ? otherCountIntH != null : !ownCountIntH.equals(otherCountIntH)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getPrefix reads alias4.
        String ownPrefix = getPrefix();
        String otherPrefix = that.getPrefix();
        if (ownPrefix == null ? otherPrefix != null : !ownPrefix.equals(otherPrefix)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getNote3 reads crowdId.
        String ownNote3 = getNote3();
        String otherNote3 = that.getNote3();
        if (ownNote3 == null ? otherNote3 != null : !ownNote3.equals(otherNote3)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownTextV = getTextV();
        String otherTextV = that.getTextV();
        if (ownTextV == null ? otherTextV != null : !ownTextV.equals(otherTextV)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCounterLongC returns decimal text of a long, so it is never null.
        String ownCounterLongC = getCounterLongC();
        String otherCounterLongC = that.getCounterLongC();
        if (ownCounterLongC == null ? otherCounterLongC != null : !ownCounterLongC.equals(otherCounterLongC)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCounterLongA = getCounterLongA();
        String otherCounterLongA = that.getCounterLongA();
        if (ownCounterLongA == null ? otherCounterLongA != null : !ownCounterLongA.equals(otherCounterLongA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getAmountDoubleC reads fallback.
        String ownAmountDoubleC = getAmountDoubleC();
        String otherAmountDoubleC = that.getAmountDoubleC();
        if (ownAmountDoubleC == null ? otherAmountDoubleC != null : !ownAmountDoubleC.equals(otherAmountDoubleC)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownAmountDouble = getAmountDouble();
        String otherAmountDouble = that.getAmountDouble();
        if (ownAmountDouble == null ? otherAmountDouble != null : !ownAmountDouble.equals(otherAmountDouble)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getNote2 reads fileName.
        String ownNote2 = getNote2();
        String otherNote2 = that.getNote2();
        if (ownNote2 == null ? otherNote2 != null : !ownNote2.equals(otherNote2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownBoxedLongA = getBoxedLongA();
        String otherBoxedLongA = that.getBoxedLongA();
        if (ownBoxedLongA == null ? otherBoxedLongA != null : !ownBoxedLongA.equals(otherBoxedLongA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownAlias = getAlias();
        String otherAlias = that.getAlias();
        if (ownAlias == null ? otherAlias != null : !ownAlias.equals(otherAlias)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getSource2 reads coverUrl.
        String ownSource2 = getSource2();
        String otherSource2 = that.getSource2();
        if (ownSource2 == null ? otherSource2 != null : !ownSource2.equals(otherSource2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCaption = getCaption();
        String otherCaption = that.getCaption();
        if (ownCaption == null ? otherCaption != null : !ownCaption.equals(otherCaption)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownHostName = getHostName();
        String otherHostName = that.getHostName();
        if (ownHostName == null ? otherHostName != null : !ownHostName.equals(otherHostName)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownHeader = getHeader();
        String otherHeader = that.getHeader();
        if (ownHeader == null ? otherHeader != null : !ownHeader.equals(otherHeader)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownLabel2 = getLabel2();
        String otherLabel2 = that.getLabel2();
        if (ownLabel2 == null ? otherLabel2 != null : !ownLabel2.equals(otherLabel2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownPath = getPath();
        String otherPath = that.getPath();
        if (ownPath == null ? otherPath != null : !ownPath.equals(otherPath)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCode2 = getCode2();
        String otherCode2 = that.getCode2();
        if (ownCode2 == null ? otherCode2 != null : !ownCode2.equals(otherCode2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getBody2 reads body, as getBody does further down.
        String ownBody2 = getBody2();
        String otherBody2 = that.getBody2();
        if (ownBody2 == null ? otherBody2 != null : !ownBody2.equals(otherBody2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownRatioDoubleA = getRatioDoubleA();
        String otherRatioDoubleA = that.getRatioDoubleA();
        if (ownRatioDoubleA == null ? otherRatioDoubleA != null : !ownRatioDoubleA.equals(otherRatioDoubleA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCounterLongF reads scheme.
        String ownCounterLongF = getCounterLongF();
        String otherCounterLongF = that.getCounterLongF();
        if (ownCounterLongF == null ? otherCounterLongF != null : !ownCounterLongF.equals(otherCounterLongF)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCounterLongB is decimal text of the long counterLongB.
        String ownCounterLongB = getCounterLongB();
        String otherCounterLongB = that.getCounterLongB();
        if (ownCounterLongB == null ? otherCounterLongB != null : !ownCounterLongB.equals(otherCounterLongB)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownSummary = getSummary();
        String otherSummary = that.getSummary();
        if (ownSummary == null ? otherSummary != null : !ownSummary.equals(otherSummary)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownName2 = getName2();
        String otherName2 = that.getName2();
        if (ownName2 == null ? otherName2 != null : !ownName2.equals(otherName2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getTextAO reads author.
        String ownTextAO = getTextAO();
        String otherTextAO = that.getTextAO();
        if (ownTextAO == null ? otherTextAO != null : !ownTextAO.equals(otherTextAO)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCountIntN reads address, which was already compared through getAddress.
        String ownCountIntN = getCountIntN();
        String otherCountIntN = that.getCountIntN();
        if (ownCountIntN == null ? otherCountIntN != null : !ownCountIntN.equals(otherCountIntN)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCaption2 = getCaption2();
        String otherCaption2 = that.getCaption2();
        if (ownCaption2 == null ? otherCaption2 != null : !ownCaption2.equals(otherCaption2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getNickname reads fileHash.
        String ownNickname = getNickname();
        String otherNickname = that.getNickname();
        if (ownNickname == null ? otherNickname != null : !ownNickname.equals(otherNickname)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCountInt = getCountInt();
        String otherCountInt = that.getCountInt();
        if (ownCountInt == null ? otherCountInt != null : !ownCountInt.equals(otherCountInt)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getLegacyName reads legacyCode.
        String ownLegacyName = getLegacyName();
        String otherLegacyName = that.getLegacyName();
        if (ownLegacyName == null ? otherLegacyName != null : !ownLegacyName.equals(otherLegacyName)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCountIntJ reads address2.
        String ownCountIntJ = getCountIntJ();
        String otherCountIntJ = that.getCountIntJ();
        if (ownCountIntJ == null ? otherCountIntJ != null : !ownCountIntJ.equals(otherCountIntJ)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        JSONObject ownPayload = getPayload();
        JSONObject otherPayload = that.getPayload();
        if (ownPayload == null ? otherPayload != null : !ownPayload.equals(otherPayload)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getLabel3 reads host.
        String ownLabel3 = getLabel3();
        String otherLabel3 = that.getLabel3();
        if (ownLabel3 == null ? otherLabel3 != null : !ownLabel3.equals(otherLabel3)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownDescription = getDescription();
        String otherDescription = that.getDescription();
        if (ownDescription == null ? otherDescription != null : !ownDescription.equals(otherDescription)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownBody = getBody();
        String otherBody = that.getBody();
        if (ownBody == null ? otherBody != null : !ownBody.equals(otherBody)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownChannel = getChannel();
        String otherChannel = that.getChannel();
        if (ownChannel == null ? otherChannel != null : !ownChannel.equals(otherChannel)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // List.equals needs the same elements in the same order, so [a, b] and [b, a] differ.
        List<String> ownTags = getTags();
        List<String> otherTags = that.getTags();
        if (ownTags == null ? otherTags != null : !ownTags.equals(otherTags)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        List<String> ownFlagBoolA = getFlagBoolA();
        List<String> otherFlagBoolA = that.getFlagBoolA();
        if (ownFlagBoolA == null ? otherFlagBoolA != null : !ownFlagBoolA.equals(otherFlagBoolA)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377763L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getHostName2 reads title.
        String ownHostName2 = getHostName2();
        String otherHostName2 = that.getHostName2();
        if (ownHostName2 == null ? otherHostName2 != null : !ownHostName2.equals(otherHostName2)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownLocation = getLocation();
        String otherLocation = that.getLocation();
        if (ownLocation == null ? otherLocation != null : !ownLocation.equals(otherLocation)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownRegion = getRegion();
        String otherRegion = that.getRegion();
        if (ownRegion == null ? otherRegion != null : !ownRegion.equals(otherRegion)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownTextH = getTextH();
        String otherTextH = that.getTextH();
        if (ownTextH == null ? otherTextH != null : !ownTextH.equals(otherTextH)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCountIntL reads bucket.
        String ownCountIntL = getCountIntL();
        String otherCountIntL = that.getCountIntL();
        if (ownCountIntL == null ? otherCountIntL != null : !ownCountIntL.equals(otherCountIntL)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownCountIntD = getCountIntD();
        String otherCountIntD = that.getCountIntD();
        if (ownCountIntD == null ? otherCountIntD != null : !ownCountIntD.equals(otherCountIntD)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownLabel = getLabel();
        String otherLabel = that.getLabel();
        if (ownLabel == null ? otherLabel != null : !ownLabel.equals(otherLabel)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getCountIntE is decimal text of countIntE and is never null.
        String ownCountIntE = getCountIntE();
        String otherCountIntE = that.getCountIntE();
        if (ownCountIntE == null ? otherCountIntE != null : !ownCountIntE.equals(otherCountIntE)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        String ownTextBJ = getTextBJ();
        String otherTextBJ = that.getTextBJ();
        if (ownTextBJ == null ? otherTextBJ != null : !ownTextBJ.equals(otherTextBJ)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // getBoxedDoubleC reads category.
        String ownBoxedDoubleC = getBoxedDoubleC();
        String otherBoxedDoubleC = that.getBoxedDoubleC();
        if (ownBoxedDoubleC == null ? otherBoxedDoubleC != null : !ownBoxedDoubleC.equals(otherBoxedDoubleC)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
            return false;
        }
        // Reached only when every check above has passed.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441377764L) TimingLogger.printElapsed(elapsedTime, "ms)", System.out);
        return true;
    }


    /**
     * Folds a fixed sequence of getters into one int: the running value is multiplied by 59 and
     * the next term is added, with int overflow wrapping silently. Longs and double bits fold as
     * (int)(v ^ v >>> 32), primitive booleans add 79 or 97, null references add 43 and other
     * objects add their own hashCode. Every input is mutable, so changing a field after the object
     * is stored in a hash-based collection changes this result.
     */
    @Override
    public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        // Starts from ResultRecord's hash, so inherited fields affect the result.
        int h0 = super.hashCode() * 59;
        int h1 = getCountIntO() + h0;
        long ticks = getTicks();
        // ticks folds as (int)(v ^ v >>> 32): 5 gives 5, and 4294967296 gives 1.
        int h2 = (getDisplayOrder() + (h1 * 59 + (int) (ticks ^ ticks >>> 32)) * 59) * 59;
        int h3 = (getCapacity() + h2) * 59;
        int h4 = (getTagsValue() + h3) * 59;
        int h5 = (getCount4Value() + h4) * 59;
        int h6 = getTextAR() + h5;
        // Double values fold their bit pattern: 1.0 has bits 0x3FF0000000000000, which folds to
        // 1072693248.
        long bits0 = Double.doubleToLongBits(getPrimaryRatio());
        long bits1 = Double.doubleToLongBits(getRatio());
        long lv1 = getAmountDoubleD();
        long lv2 = getTextY();
        long lv3 = getBudget();
        long lv4 = getDeadline();
        long lv5 = getSpan();
        long lv6 = getCountIntG();
        long bits2 = Double.doubleToLongBits(getTextC());
        long bits3 = Double.doubleToLongBits(getRatio3());
        // Each nested level is one more times-59-plus-term step. The parentheses only keep the
        // order the same as writing the steps out one by one, so reordering terms changes the
        // hash.
        int h7 = (getAttempts() + ((((((((((h6 * 59 + (int) (bits0 ^ bits0 >>> 32)) * 59
                + (int) (bits1 ^ bits1 >>> 32)) * 59 + (int) (lv1 ^ lv1 >>> 32)) * 59
                + (int) (lv2 ^ lv2 >>> 32)) * 59 + (int) (lv3 ^ lv3 >>> 32)) * 59 + (int) (lv4 ^ lv4 >>> 32)) * 59
                + (int) (lv5 ^ lv5 >>> 32)) * 59 + (int) (lv6 ^ lv6 >>> 32)) * 59
                + (int) (bits2 ^ bits2 >>> 32)) * 59
                + (int) (bits3 ^ bits3 >>> 32)) * 59) * 59;
        int h8 = (getNegOne() + h7) * 59;
        int h9 = getPageSize() + h8;
        long lv7 = getRatioDoubleD();
        long bits4 = Double.doubleToLongBits(getFactor());
        long bits5 = Double.doubleToLongBits(getMinValue());
        int h10 = (getBoxedDoubleB() + (((h9 * 59 + (int) (lv7 ^ lv7 >>> 32)) * 59
                + (int) (bits4 ^ bits4 >>> 32)) * 59
                + (int) (bits5 ^ bits5 >>> 32)) * 59) * 59;
        // getJsonA adds ceiling, which starts at Integer.MAX_VALUE, so this sum can wrap to a
        // negative int; that is normal in hashing. The three flags then add 79 for true or 97 for
        // false.
        int h11 = ((((getJsonA() + h10) * 59 + (getEnabled() ? 79 : 97)) * 59
                + (getTextAY() ? 79 : 97)) * 59 + (getTextAZ() ? 79 : 97)) * 59;
        int h12 = (getIndex() + h11) * 59;
        int h13 = (getCountIntI() + h12) * 59;
        int h14 = (((getOffset2() + h13) * 59 + (getTextBD() ? 79 : 97)) * 59
                + (getTextBE() ? 79 : 97)) * 59;
        // The (int) cast drops the fraction of amountDoubleB, so 2.9 adds 2 and NaN adds 0.
        int h15 = (((((int) getAmountDoubleB() + h14) * 59 + (getTextBF() ? 79 : 97)) * 59
                + (getTextBG() ? 79 : 97)) * 59 + (!getTextBH() ? 97 : 79)) * 59;
        int h16 = getCount2() + h15;
        long bits6 = Double.doubleToLongBits(getScale());
        long bits7 = Double.doubleToLongBits(getCountIntK());
        int h17 = (getSlot() + ((h16 * 59 + (int) (bits6 ^ bits6 >>> 32)) * 59
                + (int) (bits7 ^ bits7 >>> 32)) * 59) * 59;
        int h18 = (getBatchSize() + h17) * 59;
        int h19 = (getExtent() + h18) * 59;
        int h20 = (getOffset() + h19) * 59;
        int h21 = getLevel() + h20;
        long bits8 = Double.doubleToLongBits(getFactor2());
        // getMaxCount joins here after the factor2 bits.
        int h22 = getMaxCount() + (h21 * 59 + (int) (bits8 ^ bits8 >>> 32)) * 59;
        Long bidTokenValue = getTextAF();
        // Kept as 43 so the last null case below adds the same value as every other null.
        int h23 = 43;
        // Long.hashCode folds the same way as the primitive longs above.
        int h24 = h22 * 59 + (bidTokenValue == null ? 43 : bidTokenValue.hashCode());
        Double batchValue = getCountIntC();
        int h25 = h24 * 59 + (batchValue == null ? 43 : batchValue.hashCode());
        Boolean flagValue = getFlag();
        // Boolean.hashCode gives 1231 for true and 1237 for false, unlike the 79 and 97 used for
        // primitive flags.
        int h26 = h25 * 59 + (flagValue == null ? 43 : flagValue.hashCode());
        Boolean activeValue = getActive();
        int h27 = h26 * 59 + (activeValue == null ? 43 : activeValue.hashCode());
        Boolean titleValue = getTextA();
        int h28 = h27 * 59 + (titleValue == null ? 43 : titleValue.hashCode());
        Double stampValue = getCounterLongE();
        int h29 = h28 * 59 + (stampValue == null ? 43 : stampValue.hashCode());
        Boolean listAValue = getListA();
        int h30 = h29 * 59 + (listAValue == null ? 43 : listAValue.hashCode());
        Double ratingValue = getRating();
        int h31 = h30 * 59 + (ratingValue == null ? 43 : ratingValue.hashCode());
        String t0 = getSource();
        // Strings add String.hashCode and null adds 43. The order of these steps matters, so
        // moving one changes the result for almost every object.
        int h32 = h31 * 59 + (t0 == null ? 43 : t0.hashCode());
        String t1 = getBoxedDoubleA();
        int h33 = h32 * 59 + (t1 == null ? 43 : t1.hashCode());
        String t2 = getNote();
        int h34 = h33 * 59 + (t2 == null ? 43 : t2.hashCode());
        String t3 = getAddress();
        int h35 = h34 * 59 + (t3 == null ? 43 : t3.hashCode());
        String t4 = getTagline();
        int h36 = h35 * 59 + (t4 == null ? 43 : t4.hashCode());
        String t5 = getHint();
        int h37 = h36 * 59 + (t5 == null ? 43 : t5.hashCode());
        String t6 = getExcerpt();
        int h38 = h37 * 59 + (t6 == null ? 43 : t6.hashCode());
        String t7 = getKind();
        int h39 = h38 * 59 + (t7 == null ? 43 : t7.hashCode());
        String t8 = getTitle();
        int h40 = h39 * 59 + (t8 == null ? 43 : t8.hashCode());
        String t9 = getUnit();
        int h41 = h40 * 59 + (t9 == null ? 43 : t9.hashCode());
        String t10 = getCountIntH();
        int h42 = h41 * 59 + (t10 == null ? 43 : t10.hashCode());
        String t11 = getPrefix();
        int h43 = h42 * 59 + (t11 == null ? 43 : t11.hashCode());
        String t12 = getNote3();
        int h44 = h43 * 59 + (t12 == null ? 43 : t12.hashCode());
        String t13 = getTextV();
        int h45 = h44 * 59 + (t13 == null ? 43 : t13.hashCode());
        String t14 = getCounterLongC();
        int h46 = h45 * 59 + (t14 == null ? 43 : t14.hashCode());
        String t15 = getCounterLongA();
        int h47 = h46 * 59 + (t15 == null ? 43 : t15.hashCode());
        String t16 = getAmountDoubleC();
        int h48 = h47 * 59 + (t16 == null ? 43 : t16.hashCode());
        String t17 = getAmountDouble();
        int h49 = h48 * 59 + (t17 == null ? 43 : t17.hashCode());
        String t18 = getNote2();
        int h50 = h49 * 59 + (t18 == null ? 43 : t18.hashCode());
        String t19 = getBoxedLongA();
        int h51 = h50 * 59 + (t19 == null ? 43 : t19.hashCode());
        String t20 = getAlias();
        int h52 = h51 * 59 + (t20 == null ? 43 : t20.hashCode());
        String t21 = getSource2();
        int h53 = h52 * 59 + (t21 == null ? 43 : t21.hashCode());
        String t22 = getCaption();
        int h54 = h53 * 59 + (t22 == null ? 43 : t22.hashCode());
        String t23 = getHostName();
        int h55 = h54 * 59 + (t23 == null ? 43 : t23.hashCode());
        String t24 = getHeader();
        int h56 = h55 * 59 + (t24 == null ? 43 : t24.hashCode());
        String t25 = getSubtitle();
        int h57 = h56 * 59 + (t25 == null ? 43 : t25.hashCode());
        String t26 = getDisplayName();
        int h58 = h57 * 59 + (t26 == null ? 43 : t26.hashCode());
        String t27 = getCode2();
        int h59 = h58 * 59 + (t27 == null ? 43 : t27.hashCode());
        String t28 = getBody2();
        int h60 = h59 * 59 + (t28 == null ? 43 : t28.hashCode());
        String t29 = getRatioDoubleA();
        int h61 = h60 * 59 + (t29 == null ? 43 : t29.hashCode());
        String t30 = getCounterLongF();
        int h62 = h61 * 59 + (t30 == null ? 43 : t30.hashCode());
        String t31 = getCounterLongB();
        int h63 = h62 * 59 + (t31 == null ? 43 : t31.hashCode());
        String t32 = getSummary();
        int h64 = h63 * 59 + (t32 == null ? 43 : t32.hashCode());
        String t33 = getName2();
        int h65 = h64 * 59 + (t33 == null ? 43 : t33.hashCode());
        String t34 = getTextAO();
        int h66 = h65 * 59 + (t34 == null ? 43 : t34.hashCode());
        String t35 = getCountIntN();
        int h67 = h66 * 59 + (t35 == null ? 43 : t35.hashCode());
        String t36 = getCaption2();
        int h68 = h67 * 59 + (t36 == null ? 43 : t36.hashCode());
        String t37 = getNickname();
        int h69 = h68 * 59 + (t37 == null ? 43 : t37.hashCode());
        String t38 = getReferrer();
        int h70 = h69 * 59 + (t38 == null ? 43 : t38.hashCode());
        String t39 = getLegacyName();
        int h71 = h70 * 59 + (t39 == null ? 43 : t39.hashCode());
        String t40 = getCountIntJ();
        int h72 = h71 * 59 + (t40 == null ? 43 : t40.hashCode());
        JSONObject payloadValue = getPayload();
        int h73 = h72 * 59 + (payloadValue == null ? 43 : payloadValue.hashCode());
        String t41 = getLabel3();
        int h74 = h73 * 59 + (t41 == null ? 43 : t41.hashCode());
        String t42 = getDescription();
        int h75 = h74 * 59 + (t42 == null ? 43 : t42.hashCode());
        String t43 = getBody();
        int h76 = h75 * 59 + (t43 == null ? 43 : t43.hashCode());
        String t44 = getRegion();
        int h77 = h76 * 59 + (t44 == null ? 43 : t44.hashCode());
        List<String> tagsValue = getTags();
        int h78 = h77 * 59 + (tagsValue == null ? 43 : tagsValue.hashCode());
        List<String> flagListValue = getFlagBoolA();
        int h79 = h78 * 59 + (flagListValue == null ? 43 : flagListValue.hashCode());
        String t45 = getHostName2();
        int h80 = h79 * 59 + (t45 == null ? 43 : t45.hashCode());
        String t46 = getLocation();
        int h81 = h80 * 59 + (t46 == null ? 43 : t46.hashCode());
        String t47 = getChannel();
        int h82 = h81 * 59 + (t47 == null ? 43 : t47.hashCode());
        String t48 = getShortName();
        int h83 = h82 * 59 + (t48 == null ? 43 : t48.hashCode());
        String t49 = getCountIntL();
        int h84 = h83 * 59 + (t49 == null ? 43 : t49.hashCode());
        String t50 = getCountIntD();
        int h85 = h84 * 59 + (t50 == null ? 43 : t50.hashCode());
        String t51 = getLabel();
        int h86 = h85 * 59 + (t51 == null ? 43 : t51.hashCode());
        String t52 = getCountIntE();
        int h87 = h86 * 59 + (t52 == null ? 43 : t52.hashCode());
        String t53 = getTextBJ();
        int h88 = h87 * 59 + (t53 == null ? 43 : t53.hashCode());
        String t54 = getBoxedDoubleC();
        // The same null rule written the other way round, using h23.
        int h89 = h88 * 59 + (t54 != null ? t54.hashCode() : h23);
        // Reports the time spent computing the hash when it exceeds the limit
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Reported through TimingLogger.log here, unlike the printElapsed calls in equals.
        if (elapsed > 1765441377765L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return h89;
    }


    /**
     * Concatenates separator text from StringDecoder2.decode with a long, fixed list of getter
     * values, then lets TimingLogger.finish turn the builder into the returned string.
     */
    @Override
    public String toString() {
        long startMillis = System.currentTimeMillis();
        // StringBuilder.append writes null references as "null", booleans as true or false and
        // doubles in Double.toString form, so null fields do not throw here.
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getSource())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getBoxedDoubleA())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getNote())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getAddress())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTagline())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getHint())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntO())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getExcerpt())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getKind())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTitle())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTicks())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getPages())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCapacity())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getUnit())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCount3())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntH())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getPrefix())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getNote3())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextV())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCount4())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCounterLongC())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCounterLongA())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getAmountDoubleC())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getAmountDouble())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextAR())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getPrimaryRatio())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getRatio())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getNote2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getBoxedLongA())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getAlias())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getSource2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCaption())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getAmountDoubleD())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextY())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getBudget())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getDeadline())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getSpan())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntG())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextAF())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getHostName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getThresholdDummy())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextC())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getLabel2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getPath())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCode2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getRatio3())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getBody2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntC())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getRatioDoubleA())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCounterLongF())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCounterLongB())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getAttempts())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getMaxDepth())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getPageSize())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getSummary())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getName2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextAO())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntN())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCaption2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getNickname())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getRatioDoubleD())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getFactor())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getMinValue())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getBoxedDoubleB())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getJsonA())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountInt())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextAX())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextAY())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getLegacyName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntJ())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextAZ())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getIndex())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getPayload())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getLabel3())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntI())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getDescription())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getBody())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getOffset2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getChannel())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTags())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getFlagBoolA())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextBD())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextBE())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getHostName2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getFlag())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getActive())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextA())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getAmountDoubleB())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextBF())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextBG())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getLocation())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getRegion())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextH())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntL())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextBH())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCount2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntD())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getLabel())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getScale())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntK())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getSlot())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getBatchSize())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCountIntE())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getTextBJ())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getBoxedDoubleC())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getExtent())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getOffset())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCounterLongE())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getLevel())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getListA())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getFactor2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getPriority())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getRating());
        // The returned text is whatever TimingLogger.finish builds from the builder and the two
        // byte arrays.
        String result = TimingLogger.finish(new byte[]{}, new byte[]{}, builder);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765441377765L) {
            // Same elapsed rule as the other methods, reported through logElapsed.
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * This is the timed setter pattern used through most of the class: take the wall-clock time,
     * do the single field access, and report only when end minus start exceeds the constant. The
     * timing never changes the stored value.
     */
    public void setPageSize(int pageSize) {
        long start = System.currentTimeMillis();
        this.pageSize = pageSize;
        long end = System.currentTimeMillis();
        // A backwards clock step makes end - start negative, and a negative value never passes
        // this check.
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }


    /**
     * Reads batchSize, which setLevel2 writes.
     */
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
     * Ignores its argument and returns true after the elapsed check. equals calls it on the other
     * object, so a change here changes equality.
     */
    public boolean canRetry(Object adSource) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377764L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return true;
    }


    /**
     * enabled is also read by getEnabled, which hashCode uses, and by isEnabled.
     */
    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }


    /**
     * fromBean calls this with getEcpmLimit's value.
     */
    public void setMaxSize(int maxSize) {
        long start = System.currentTimeMillis();
        this.maxSize = maxSize;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }


    /**
     * Returns the stored list itself, so callers that modify it change this object.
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
        // A start of zero or below means the mark was never set, and returning 0 avoids
        // subtracting from an unset mark.
        if (startTime <= 0) {
            long end = System.currentTimeMillis();
            if ((end - start)> 1765441377762L){
                TimingLogger.print(end-start, "ms)",System.out);
            }
            return 0;
        }
        // With startTime 1000 and uptime 4500 this gives 3500. A startTime of 5000 against uptime
        // 4500 would give -500, which is clamped to 0.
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


    /**
     * Reads legacyCode, which setLegacyTag writes.
     */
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


    public Boolean getVisible() {
        long start = System.currentTimeMillis();
        // visible is primitive, so the autoboxing here never yields null.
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


    /**
     * fromBean calls this with isUsePresetCache's value.
     */
    public void setDebug(boolean debug) {
        long start = System.currentTimeMillis();
        this.debug = debug;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }


    /**
     * Accepts null, since the field is a Boolean.
     */
    public void setOptionalFlag(Boolean optionalFlag) {
        long start = System.currentTimeMillis();
        this.optionalFlag = optionalFlag;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }


    /**
     * host is also read by getLabel3, which equals and hashCode use.
     */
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
        // Copied once so the check and the subtraction use the same value.
        long reference = referenceTime;
        if (reference <= 0) {
            long end = System.currentTimeMillis();
            if ((end - start)> 1765441377762L){
                TimingLogger.print(end-start, "ms)",System.out);
            }
            return 0;
        }
        // With referenceTime 2000 and startTime 5000 this is 3000. If startTime is still 0, the
        // difference is -2000 and clamps to 0.
        long remaining = Math.max(0, startTime - reference);
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return remaining;
    }


    /**
     * setRetryCount2 writes the same field.
     */
    public void setRetryCount(int retryCount) {
        long start = System.currentTimeMillis();
        this.retryCount = retryCount;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }


    /**
     * Writes deadline. getDeadline returns accessCount instead.
     */
    public void setDeadline(long deadline) {
        long start = System.currentTimeMillis();
        this.deadline = deadline;
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377765L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
    }


    /**
     * Reads threshold, which starts at 0.0. setThreshold writes threshold2.
     */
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
     * Returns the stored JSONObject itself, so changes made through it affect this object.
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


    /**
     * setPriority and setPriority3 both write this field.
     */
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


    /**
     * Writes the inherited path field. fromBean fills it with getAdPositionTypeName's value.
     */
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


    /**
     * level is set by setLevel, which fromBean calls with the auto strategy type.
     */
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


    /**
     * Reads alias. setAlias writes alias3.
     */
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
        // Null-safe unboxing: a null active gives false instead of a NullPointerException.
        boolean result = active != null && active;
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


    /**
     * Reads the inherited count field.
     */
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


    /**
     * Same computation as getElapsedTime: 0 for an unset startTime, otherwise uptime minus
     * startTime clamped at 0.
     */
    public long getElapsedSinceStart() {
        long start = System.currentTimeMillis();
        if (startTime <= 0) {
            long end = System.currentTimeMillis();
            if ((end - start)> 1765441377762L){
                TimingLogger.print(end-start, "ms)",System.out);
            }
            return 0;
        }
        long elapsed = Math.max(0, SystemClock.uptimeMillis() - startTime);
        long end = System.currentTimeMillis();
        if ((end - start)> 1765441377762L){
            TimingLogger.print(end-start, "ms)",System.out);
        }
        return elapsed;
    }


    /**
     * Reads region. setRegion writes adPositionType.
     */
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


    /**
     * Stores the token argument in barcode.
     */
    public void setBarcode(String token) {
        long start = System.currentTimeMillis();
        barcode = token;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }


    /**
     * The value must be on the SystemClock.uptimeMillis base for the elapsed getters to give
     * meaningful spans. setMark writes the same field.
     */
    public void setStartTime(long startTime) {
        long start = System.currentTimeMillis();
        this.startTime = startTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }


    public void setStrict(Boolean strict) {
        long start = System.currentTimeMillis();
        this.strict = strict;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }


    /**
     * setVersion2 writes alias5, not this field.
     */
    public void setVersion(String version) {
        long start = System.currentTimeMillis();
        this.version = version;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }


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
     * Returns endMillis minus beginMillis, or 0 when beginMillis is 0 or below.
     */
    public long getDuration() {
        long start = System.currentTimeMillis();
        long begin = beginMillis;
        if (begin <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441377762L) {
                TimingLogger.report(elapsed, "ms)", System.out);
            }
            return 0L;
        }
        // A begin of 100 and an end of 350 give 250. An end of 0 gives -100, which is clamped to
        // 0.
        long duration = Math.max(0L, endMillis - begin);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
        return duration;
    }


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
     * The parameter is named level, but the value goes to offset.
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
     * Read back through getMinValue.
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
     * Prefers weight and falls back to ratio when weight is exactly 0.0.
     */
    public double getEffectiveRatio() {
        long timer18 = System.currentTimeMillis();
        double val = getPrimaryRatio();
        // -0.0 == 0.0 is true, so -0.0 also falls back, while NaN is not equal to 0.0 and is
        // returned as is. Weight 0.0 with ratio 0.4 gives 0.4, and weight 0.7 gives 0.7.
        if (val == 0.0) {
            double res = getRatio();
            long elapsed18 = System.currentTimeMillis() - timer18;
            if (elapsed18 > 1765441377762L) {
                TimingLogger.report(elapsed18, "ms)", System.out);
            }
            return res;
        }
        // A two-step form of the same end-minus-start measurement.
        long elapsed18 = timer18;
        elapsed18 = System.currentTimeMillis() - elapsed18;
        if (elapsed18 > 1765441377762L) {
            TimingLogger.report(elapsed18, "ms)", System.out);
        }
        return val;
    }


    /**
     * Reads weight, written by setWeight and setRatio2.
     */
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


    /**
     * Returns -1 until setTimeout assigns a value.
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


    /**
     * Boxes the primitive into the Long field, so this setter cannot store null.
     */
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
     * Stores the caller's list reference. setOverride(List) writes the same field.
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
     * The parameter named path goes to category.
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


    /**
     * Reads archived, which setDirty writes.
     */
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
     * Writes legacyCode, which getLegacyName reads back.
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


    /**
     * Returns -1 until assigned, since factor starts there.
     */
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
     * The parameter named description goes to header.
     */
    public void setHeader(String description) {
        long timer21r = System.currentTimeMillis();
        header = description;
        long elapsed21r = System.currentTimeMillis() - timer21r;
        if (elapsed21r > 1765441377762L) {
            TimingLogger.report(elapsed21r, "ms)", System.out);
        }
    }


    /**
     * Reads the inherited path field, written by setPath.
     */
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


    public void setDelay(double val) {
        long timer14 = System.currentTimeMillis();
        delay = val;
        long elapsed14 = timer14;
        elapsed14 = System.currentTimeMillis() - elapsed14;
        if (elapsed14 > 1765441377762L) {
            TimingLogger.report(elapsed14, "ms)", System.out);
        }
    }


    /**
     * Writes the inherited extra field. fromBean fills it with getVAdPosId's value.
     */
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


    /**
     * address is written by setHost3.
     */
    public String getAddress() {
        long start = System.currentTimeMillis();
        String val = address;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
        return val;
    }


    /**
     * setRegion writes the same field.
     */
    public void setAdPositionType(String type) {
        long start = System.currentTimeMillis();
        adPositionType = type;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "ms)", System.out);
        }
    }


    /**
     * Replaces description with decoded text: TimingLogger.createBuilder gets builderArg, and
     * TimingLogger.decodeString combines the two fixed byte arrays with that builder and
     * decodeArg. The stored text depends on both arguments and on those helpers.
     */
    public void setDescription(int builderArg, int decodeArg) {
        long start = System.currentTimeMillis();
        // A fresh builder is made on each call from builderArg.
        StringBuilder builder = TimingLogger.createBuilder(builderArg);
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


    /**
     * Compact timed form: the finally block measures after the return value is read, so the timing
     * covers the field access. type is inherited.
     */
    public String getType() { var __l=System.currentTimeMillis(); try { return type; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }


    /**
     * duration feeds getAmountDoubleD, getRemaining and getRemaining2.
     */
    public void setDuration(long duration) { var __l=System.currentTimeMillis(); try { this.duration = duration; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }


    public String getValue() { var __l=System.currentTimeMillis(); try { return value; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }


    /**
     * Stores the caller's JSONObject reference.
     */
    public void setPayload(JSONObject extra) { var __l=System.currentTimeMillis(); try { this.payload = extra; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }


    /**
     * Stores the text as given, unlike setDescription(int, int).
     */
    public void setDescription(String description) { var __l=System.currentTimeMillis(); try { this.description = description; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }


    /**
     * fromBean calls this with getStgId's value.
     */
    public void setSubtitle(String subtitle) { var __l=System.currentTimeMillis(); try { this.subtitle = subtitle; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }


    public String getSubtitle() { var __l=System.currentTimeMillis(); try { return subtitle; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }


    public boolean isDebug() { var __l=System.currentTimeMillis(); try { return debug; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }


    /**
     * Reads pageCount.
     */
    public int getPages() { var __l=System.currentTimeMillis(); try { return pageCount; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }


    /**
     * Writes the inherited key field. fromBean fills it with getVadPosName's value.
     */
    public void setKey(String key) { var __l=System.currentTimeMillis(); try { this.key = key; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }


    public String getBundleId() { var __l=System.currentTimeMillis(); try { return bundleId; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public String getPositionId() { var __l=System.currentTimeMillis(); try { return positionId; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }



    public void setUrl(String url) { var __l=System.currentTimeMillis(); try { this.url = url; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setCaption(String caption) { var __l=System.currentTimeMillis(); try { this.caption = caption; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setScale(double scale) { var __l=System.currentTimeMillis(); try { this.scale = scale; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setOwner(String owner) { var __l=System.currentTimeMillis(); try { this.owner = owner; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setRating(Double rating) { var __l=System.currentTimeMillis(); try { this.rating = rating; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setLink(String link) { var __l=System.currentTimeMillis(); try { this.link = link; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setPrefix(String prefix) { var __l=System.currentTimeMillis(); try { this.prefix = prefix; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setSummary(String summary) { var __l=System.currentTimeMillis(); try { this.summary = summary; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    /**
     * fromBean calls this with getCpAdPosId's value.
     */
    public void setSource(String source) { var __l=System.currentTimeMillis(); try { this.source = source; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setTimestamp(long timestamp) { var __l=System.currentTimeMillis(); try { this.timestamp = timestamp; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setMaxDeliveryTime(int maxDeliveryTime) { var __l=System.currentTimeMillis(); try { this.maxDeliveryTime = maxDeliveryTime; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setNotes(String notes) { var __l=System.currentTimeMillis(); try { this.notes = notes; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setLimit(int limit) { var __l=System.currentTimeMillis(); try { this.limit = limit; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    /**
     * setRatio2 writes the same weight field.
     */
    public void setWeight(double weight) { var __l=System.currentTimeMillis(); try { this.weight = weight; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setAdIndex(int adIndex) { var __l=System.currentTimeMillis(); try { this.adIndex = adIndex; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setLabel(String label) { var __l=System.currentTimeMillis(); try { this.label = label; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setSupportVideo(Boolean supportVideo) { var __l=System.currentTimeMillis(); try { this.supportVideo = supportVideo; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }


    // 未设置时长时为 0，否则为预算减去时长（不小于 0）
    public long getRemaining() {
        // A budget of 10000 with a duration of 2500 gives 7500. A duration of 12000 gives -2000,
        // clamped to 0. A duration of 0 returns 0 before budget is read.
        var __l=System.currentTimeMillis(); try { if (duration <= 0) return 0; return Math.max(0, budget - duration); } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }


    public Boolean getSupportVideo() { var __l=System.currentTimeMillis(); try { return supportVideo; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }


    /**
     * Returns the primitive visible field, the same value getVisible boxes.
     */
    public boolean isVisible() { var __l=System.currentTimeMillis(); try { return visible; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public Double getRating() { var __l=System.currentTimeMillis(); try { return rating; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public long getTimestamp() { var __l=System.currentTimeMillis(); try { return timestamp; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    /**
     * Writes the inherited type field that getType reads.
     */
    public void setType(String type) { var __l=System.currentTimeMillis(); try { this.type = type; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public int getTotal() { var __l=System.currentTimeMillis(); try { return total; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }

    public void setValue(String value) { var __l=System.currentTimeMillis(); try { this.value = value; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377762L) TimingLogger.log(__d,"ms)",System.out);} }

    public int getAdIndex() { var __l=System.currentTimeMillis(); try { return adIndex; } finally { long __d=System.currentTimeMillis()-__l; if(__d>1765441377765L) TimingLogger.log(__d,"ms)",System.out);} }


    /**
     * Reads autoRefresh, which setVerbose writes.
     */
    public boolean getTextBG() {
        long __prof_start = System.currentTimeMillis();
        boolean r = this.autoRefresh;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Writes archived, which isArchived reads back.
     */
    public void setDirty(boolean boolValueType) {
        long __prof_start = System.currentTimeMillis();
        this.archived = boolValueType;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Writes alias5.
     */
    public void setVersion2(String str) {
        long __prof_start = System.currentTimeMillis();
        this.alias5 = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Overloads setLimit(int): a double or Double argument such as 5.0 lands in boxedDoubleB, and
     * an int such as 5 lands in limit.
     */
    public void setLimit(Double d) {
        long __prof_start = System.currentTimeMillis();
        this.boxedDoubleB = d;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Reads clickLimit, which starts at 0.
     */
    public int getTextAR() {
        long __prof_start = System.currentTimeMillis();
        int r = this.clickLimit;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Same logic as getElapsedTime and getElapsedSinceStart, reported through logElapsed.
     */
    public long getElapsed() {
        long __prof_start = System.currentTimeMillis();
        if (this.startTime <= 0L) {
            long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
            return 0L;
        }
        long r = Math.max(0L, SystemClock.uptimeMillis() - this.startTime);
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    public void setRatio(double d) {
        long __prof_start = System.currentTimeMillis();
        this.ratio = d;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    public long getRemainingBudget() {
        long __prof_start = System.currentTimeMillis();
        // The null test comes first, so || stops before boxedLongA is unboxed and a null cannot
        // throw.
        if (this.boxedLongA == null || this.boxedLongA <= 0L || this.startTime <= 0L) {
            long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
            return 0L;
        }
        // boxedLongA 1500 and startTime 4000 give 2500. boxedLongA 5000 with startTime 4000 gives
        // -1000, clamped to 0.
        long remaining = Math.max(0L, this.startTime - this.boxedLongA);
        // Built but never used.
        String text = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.boxedLongA
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.startTime
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + remaining + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return remaining;
    }


    /**
     * Returns startTime as is, without the uptime subtraction the elapsed getters do.
     */
    public long getCountIntG() {
        long __prof_start = System.currentTimeMillis();
        long r = this.startTime;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * rank is read back through getCountIntI.
     */
    public void setRank(int i) {
        long __prof_start = System.currentTimeMillis();
        this.rank = i;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Writes adPositionType. fromBean passes getCrowdId's value here.
     */
    public void setRegion(String str) {
        long __prof_start = System.currentTimeMillis();
        this.adPositionType = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Writes adSource, which getAdSource reads.
     */
    public void setPrefix2(String str) {
        long __prof_start = System.currentTimeMillis();
        this.adSource = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Writes priority, as setPriority does.
     */
    public void setPriority3(int i) {
        long __prof_start = System.currentTimeMillis();
        this.priority = i;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Writes channel. setMode(int) routes through here.
     */
    public void setMode(String str) {
        long __prof_start = System.currentTimeMillis();
        this.channel = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Reads bidType, the same field getBidType returns.
     */
    public String getCountIntH() {
        long __prof_start = System.currentTimeMillis();
        String r = this.bidType;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Writes amountDoubleC.
     */
    public void setWeight2(double d) {
        long __prof_start = System.currentTimeMillis();
        this.amountDoubleC = d;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * fromBean calls this with isAlgStrategy's value, and getTextBG reads it back.
     */
    public void setVerbose(boolean boolValueType) {
        long __prof_start = System.currentTimeMillis();
        this.autoRefresh = boolValueType;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Reads rank.
     */
    public int getCountIntI() {
        long __prof_start = System.currentTimeMillis();
        int r = this.rank;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Writes displayName, which getKind and getDisplayName read.
     */
    public void setKind(String str) {
        long __prof_start = System.currentTimeMillis();
        this.displayName = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Reads stamp.
     */
    public long getRatioDoubleD() {
        long __prof_start = System.currentTimeMillis();
        long r = this.stamp;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Reads fileName.
     */
    public String getNote2() {
        long __prof_start = System.currentTimeMillis();
        String r = this.fileName;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Reads fallback.
     */
    public String getAmountDoubleC() {
        long __prof_start = System.currentTimeMillis();
        String r = this.fallback;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Reads title, written by setTitle.
     */
    public String getHostName2() {
        long __prof_start = System.currentTimeMillis();
        String r = this.title;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Reads address2.
     */
    public String getCountIntJ() {
        long __prof_start = System.currentTimeMillis();
        String r = this.address2;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Reads batchSize2, which setQuota writes.
     */
    public int getExtent() {
        long __prof_start = System.currentTimeMillis();
        int r = this.batchSize2;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Writes adPositionTypeName. fromBean passes getModuleId's value, and getTagline reads it.
     */
    public void setLabel3(String str) {
        long __prof_start = System.currentTimeMillis();
        this.adPositionTypeName = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Writes active3. The nullable active field is left unchanged.
     */
    public void setActive(boolean z) {
        long __prof_start = System.currentTimeMillis();
        this.active3 = z;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Writes the nullable active field. Passing null makes isActive return false.
     */
    public void setPinned(Boolean boolValueType) {
        long __prof_start = System.currentTimeMillis();
        this.active = boolValueType;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Writes host2.
     */
    public void setScope(String hostName) {
        long __prof_start = System.currentTimeMillis();
        this.host2 = hostName;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Reads boxedBoolB, which may be null.
     */
    public Boolean getFlag() {
        long __prof_start = System.currentTimeMillis();
        Boolean r = this.boxedBoolB;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Reads amountDoubleD.
     */
    public double getFactor2() {
        long __prof_start = System.currentTimeMillis();
        double r = this.amountDoubleD;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Reads title2. setTitle writes title.
     */
    public String getTitle() {
        long __prof_start = System.currentTimeMillis();
        String r = this.title2;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    public void setCaption2(String str) {
        long __prof_start = System.currentTimeMillis();
        this.caption2 = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Reads maxScale, written by setMaxScale.
     */
    public double getMinValue() {
        long __prof_start = System.currentTimeMillis();
        double r = this.maxScale;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Reads ceiling, which is Integer.MAX_VALUE until assigned.
     */
    public int getJsonA() {
        long __prof_start = System.currentTimeMillis();
        int r = this.ceiling;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * count3 is written by setDepth2.
     */
    public int getCount3() {
        long __prof_start = System.currentTimeMillis();
        int r = this.count3;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Writes counterLongC, which getSpan and getCounterLongC read.
     */
    public void setTimeoutMs(long j) {
        long __prof_start = System.currentTimeMillis();
        this.counterLongC = j;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * fromBean calls this with getUseLocalStgReason's value.
     */
    public void setBucket(String str) {
        long __prof_start = System.currentTimeMillis();
        this.bucket = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Reads displayName.
     */
    public String getKind() {
        long __prof_start = System.currentTimeMillis();
        String r = this.displayName;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Writes address.
     */
    public void setHost3(String str) {
        long __prof_start = System.currentTimeMillis();
        this.address = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Reads countIntE.
     */
    public int getMaxDepth() {
        long __prof_start = System.currentTimeMillis();
        int r = this.countIntE;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }


    /**
     * Writes adPosLabel. fromBean passes getStgName's value.
     */
    public void setTag(String str) {
        long __prof_start = System.currentTimeMillis();
        this.adPosLabel = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Writes retryCount, as setRetryCount does.
     */
    public void setRetryCount2(int r) {
        long __prof_start = System.currentTimeMillis();
        this.retryCount = r;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }


    /**
     * Writes each entry as key, separator, value, separator into one string and stores it in
     * location, replacing whatever was there.
     */
    public void formatEntries(Map<String, Double> mapDoubleO) {
        long startTime = System.currentTimeMillis();
        StringBuilder strBuilder = new StringBuilder();
        // A null map skips the loop and stores an empty string.
        if (mapDoubleO != null) {
            // Entry order is the map's own iteration order, so a HashMap may not give back the
            // order the entries were put in.
            for (Map.Entry<String, Double> entry : mapDoubleO.entrySet()) {
                strBuilder.append(entry.getKey());
                // The separators come from StringDecoder.decode, not StringDecoder2.
                strBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null value is appended as "null", and a value of 1.5 appends 1.5.
                strBuilder.append(entry.getValue());
                strBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.location = strBuilder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Nullable Long, returned as is.
     */
    public Long getTextAF() {
        long startTime = System.currentTimeMillis();
        Long result = textAF;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads bidFloor.
     */
    public int getCountIntO() {
        long startTime = System.currentTimeMillis();
        int result = bidFloor;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads adPositionTypeName.
     */
    public String getTagline() {
        long startTime = System.currentTimeMillis();
        String result = adPositionTypeName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads ratio, the same field getRatio returns.
     */
    public double getCountIntK() {
        long startTime = System.currentTimeMillis();
        double result = ratio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Writes caption3.
     */
    public void setRoute(String val) {
        long startTime = System.currentTimeMillis();
        caption3 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Writes count3.
     */
    public void setDepth2(int val) {
        long startTime = System.currentTimeMillis();
        count3 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Reads accessCount.
     */
    public long getDeadline() {
        long startTime = System.currentTimeMillis();
        long result = accessCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads coverUrl.
     */
    public String getSource2() {
        long startTime = System.currentTimeMillis();
        String result = coverUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads alias4.
     */
    public String getPrefix() {
        long startTime = System.currentTimeMillis();
        String result = alias4;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads bucket.
     */
    public String getCountIntL() {
        long startTime = System.currentTimeMillis();
        String result = bucket;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Writes threshold2. getThreshold reads threshold.
     */
    public void setThreshold(double val) {
        long startTime = System.currentTimeMillis();
        threshold2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Writes scheme, which getCounterLongF reads.
     */
    public void setTag2(String val) {
        long startTime = System.currentTimeMillis();
        scheme = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    public String getHeader() {
        long startTime = System.currentTimeMillis();
        String result = header;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads the int countIntO.
     */
    public int getBoxedDoubleB() {
        long startTime = System.currentTimeMillis();
        int result = countIntO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    public Double getCounterLongE() {
        long startTime = System.currentTimeMillis();
        Double result = counterLongE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Writes alias3.
     */
    public void setAlias(String val) {
        long startTime = System.currentTimeMillis();
        alias3 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Reads crowdId.
     */
    public String getNote3() {
        long startTime = System.currentTimeMillis();
        String result = crowdId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads fileHash.
     */
    public String getNickname() {
        long startTime = System.currentTimeMillis();
        String result = fileHash;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    public Boolean getActive() {
        long startTime = System.currentTimeMillis();
        Boolean result = active;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads duration.
     */
    public long getAmountDoubleD() {
        long startTime = System.currentTimeMillis();
        long result = duration;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads host.
     */
    public String getLabel3() {
        long startTime = System.currentTimeMillis();
        String result = host;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Writes tags with the caller's reference.
     */
    public void setItems2(List<String> val) {
        long startTime = System.currentTimeMillis();
        tags = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Like getRemaining, but subtracts duration from counterLongB instead of budget.
     */
    public long getRemaining2() {
        long startTime = System.currentTimeMillis();
        long result = duration;
        if (result <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377762L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return 0;
        }

        // counterLongB 8000 and duration 3000 give 5000. A duration of 9000 gives -1000, clamped
        // to 0.
        long remaining = Math.max(0, counterLongB - result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return remaining;
    }


    /**
     * Writes startTime, as setStartTime does.
     */
    public void setMark(long val) {
        long startTime = System.currentTimeMillis();
        this.startTime = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Writes active4. fromBean passes isConfigFromCache's value.
     */
    public void setEnabled2(boolean val) {
        long startTime = System.currentTimeMillis();
        active4 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Writes batchSize2. fromBean passes getAutoStrategyType's value.
     */
    public void setQuota(int val) {
        long startTime = System.currentTimeMillis();
        batchSize2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Writes weight, as setWeight does.
     */
    public void setRatio2(double val) {
        long startTime = System.currentTimeMillis();
        weight = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Reads counterLongC.
     */
    public long getSpan() {
        long startTime = System.currentTimeMillis();
        long result = counterLongC;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    public int getCapacity() {
        long startTime = System.currentTimeMillis();
        int result = capacity;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads scheme.
     */
    public String getCounterLongF() {
        long startTime = System.currentTimeMillis();
        String result = scheme;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    public long getBudget() {
        long startTime = System.currentTimeMillis();
        long result = budget;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Writes coverUrl.
     */
    public void setSource3(String val) {
        long startTime = System.currentTimeMillis();
        coverUrl = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Reads body, as getBody does.
     */
    public String getBody2() {
        long startTime = System.currentTimeMillis();
        String result = body;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads author.
     */
    public String getTextAO() {
        long startTime = System.currentTimeMillis();
        String result = author;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    public void setCapacity(int val) {
        long startTime = System.currentTimeMillis();
        capacity = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Reads category.
     */
    public String getBoxedDoubleC() {
        long startTime = System.currentTimeMillis();
        String result = category;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Reads address.
     */
    public String getCountIntN() {
        long startTime = System.currentTimeMillis();
        String result = address;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Writes batchSize.
     */
    public void setLevel2(int val) {
        long startTime = System.currentTimeMillis();
        batchSize = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Writes adPosNote.
     */
    public void setHost4(String val) {
        long startTime = System.currentTimeMillis();
        adPosNote = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    public int getSlot() {
        long startTime = System.currentTimeMillis();
        int result = slot;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }


    /**
     * Writes author.
     */
    public void setTitle2(String val) {
        long startTime = System.currentTimeMillis();
        author = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377765L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Writes cacheTimeout.
     */
    public void setTimeout(long val) {
        long startTime = System.currentTimeMillis();
        cacheTimeout = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Writes dataSource.
     */
    public void setKey3(String val) {
        long startTime = System.currentTimeMillis();
        dataSource = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Writes body.
     */
    public void setBody2(String val) {
        long startTime = System.currentTimeMillis();
        body = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377762L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    /**
     * The plain accessors from here on skip the elapsed check.
     */
    public String getAmountDouble() {
        return amountDouble;
    }

    public double getAmountDoubleB() {
        return amountDoubleB;
    }

    public int getAttempts() {
        return attempts;
    }

    public String getBody() {
        return body;
    }

    /**
     * Null stays null. Otherwise String.valueOf gives text such as "1.5".
     */
    public String getBoxedDoubleA() {
        return boxedDoubleA == null ? null : String.valueOf(boxedDoubleA);
    }

    /**
     * Null stays null, and 42 becomes "42".
     */
    public String getBoxedLongA() {
        return boxedLongA == null ? null : String.valueOf(boxedLongA);
    }

    public String getCaption2() {
        return caption2;
    }

    public int getCount2() {
        return count2;
    }

    public int getCount4() {
        return count4;
    }

    public String getCountInt() {
        return countInt;
    }

    /**
     * Widens the int and boxes it, so 3 returns 3.0 and the result is never null.
     */
    public Double getCountIntC() {
        return (double) countIntC;
    }

    public String getCountIntD() {
        return countIntD;
    }

    /**
     * String.valueOf on an int never returns null, and 0 gives "0".
     */
    public String getCountIntE() {
        return String.valueOf(countIntE);
    }

    public String getCounterLongA() {
        return counterLongA;
    }

    /**
     * Decimal text of the long, never null.
     */
    public String getCounterLongB() {
        return String.valueOf(counterLongB);
    }

    public String getCounterLongC() {
        return String.valueOf(counterLongC);
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Same value as isEnabled. hashCode reads it through this getter.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public List<String> getFlagBoolA() {
        return flagBoolA;
    }

    public String getHostName() {
        return hostName;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public String getLabel2() {
        return label2;
    }

    public Boolean getListA() {
        return listA;
    }

    public String getLocation() {
        return location;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getName2() {
        return name2;
    }

    public String getSummary() {
        return summary;
    }

    public Boolean getTextA() {
        return textA;
    }

    public double getTextC() {
        return textC;
    }

    public String getTextH() {
        return textH;
    }

    public String getTextV() {
        return textV;
    }

    public long getTextY() {
        return textY;
    }

    /**
     * Untimed setter. fromBean calls it with getAutoStrategyType's value.
     */
    public void setLevel(int level) {
        this.level = level;
    }
    public int getCount4Value() {
        return count4Value;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getNegOne() {
        return negOne;
    }

    public int getOffset2() {
        return offset2;
    }

    public int getTagsValue() {
        return tagsValue;
    }

    public long getTicks() {
        return ticks;
    }

    public double getRatio3() {
        return ratio3;
    }

    public double getThresholdDummy() {
        return thresholdDummy;
    }

    public String getRatioDoubleA() {
        return ratioDoubleA;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getUnit() {
        return unit;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTextBJ() {
        return textBJ;
    }

    public boolean getTextAX() {
        return textAX;
    }

    public boolean getTextAY() {
        return textAY;
    }

    public boolean getTextAZ() {
        return textAZ;
    }

    public boolean getTextBD() {
        return textBD;
    }

    public boolean getTextBE() {
        return textBE;
    }

    public boolean getTextBF() {
        return textBF;
    }

    public boolean getTextBH() {
        return textBH;
    }

    /**
     * fromBean calls this with getShowLimit's value.
     */
    public void setPriority2(int priority2) {
        this.priority2 = priority2;
    }

    public long getRemainingTime2() {
        return remainingTime2;
    }

    public String getLocation2() {
        return location2;
    }

    public String getConfigKey() {
        return configKey;
    }

    /**
     * Stores the caller's list reference.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setKey4(String key4) {
        this.key4 = key4;
    }

    public void setLoadScene(String loadScene) {
        this.loadScene = loadScene;
    }

    public void setUptime(long uptime) {
        this.uptime = uptime;
    }

    /**
     * Returns the inherited extra field.
     */
    public String getExtra() {
        return extra;
    }

    /**
     * Returns bidType, as getCountIntH does.
     */
    public String getBidType() {
        return bidType;
    }

    /**
     * title is read through getHostName2.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    /** Records the price the shown ad was sold at (-1 when the SDK gave none). */
    public void recordPrice(double value) {
        // String.valueOf(-1.0) stores "-1.0", and 2.5 stores "2.5".
        this.price = String.valueOf(value);
    }

    /** What the waterfall and bid records read and write on a load's tracker. */
    public String moduleId;
    public String moduleName;
    public String posName;
    /** The bid session id (the first value of a bid record). */
    public String sessionId;
    /** The price bid for the ad and the winner's price (bid notices). */
    public double bidPrice;
    /**
     * winnerPrice is written by setWinnerPrice.
     */
    public double winnerPrice;
    /** The bid's tid (the last text of a bid record). */
    public String tid;
    public String stageId;
    public int loadCount;
    public String userAgent;
    public double ratioValue;
    public boolean override;
    public String pathText;
    public int loaderState;
    public String extra2;
    public String key2;
    public String message2;
    public String message3;
    /** The callback the load reports to, once attached. */
    public Object callback;

    /**
     * The untimed tracker setters and getters that follow each touch one field directly.
     */
    public void setModuleId(String v) { moduleId = v; }
    public void setModuleName(String v) { moduleName = v; }
    public void setPosName(String v) { posName = v; }
    /**
     * getSlotId and getSourceId both return sessionId.
     */
    public String getSlotId() { return sessionId; }
    public String getSourceId() { return sessionId; }
    /**
     * Returns note, the field getNote also reads.
     */
    public String getBidId() { return note; }
    public void setBidPrice(double v) { bidPrice = v; }
    /**
     * getRatio2 and getPlacementId both return bidPrice.
     */
    public double getRatio2() { return bidPrice; }
    public double getPlacementId() { return bidPrice; }
    public void setWinnerPrice(double v) { winnerPrice = v; }
    /**
     * getRetryLimit and getCreativeType both return tid.
     */
    public String getRetryLimit() { return tid; }
    public String getCreativeType() { return tid; }
    public String getAdType() { return adType; }
    public String getStageId() { return stageId; }
    public int getLoadCount() { return loadCount; }
    public double speed;
    public double getSpeed() { return speed; }
    public String getUserAgent() { return userAgent; }
    public String getAmount() { return amount; }
    public double getRatioValue() { return ratioValue; }
    public List<String> getCategories() { return categories; }
    /**
     * Stores into categories, as setCategories does, but without the timing.
     */
    public void setOverride(List<String> v) { categories = v; }
    /**
     * The boolean overload writes override instead.
     */
    public void setOverride(boolean v) { override = v; }
    public String getPathText() { return pathText; }
    /**
     * Same field as getEnabled.
     */
    public boolean isEnabled() { return enabled; }
    public void setLoaderState(int v) { loaderState = v; }
    public void setExtra2(String v) { extra2 = v; }
    public void setKey2(String v) { key2 = v; }
    public void setLabel2(String v) { label2 = v; }
    public void setMessage2(String v) { message2 = v; }
    public void setMessage3(String v) { message3 = v; }
    /**
     * A null Double stores null, and 3.0 stores "3.0".
     */
    public void setPrice(Double v) { price = v == null ? null : String.valueOf(v); }
    /**
     * Replaces any earlier callback.
     */
    public void attach(Object callback) { this.callback = callback; }
    /**
     * Routes through setMode(String), so 3 stores "3" in channel.
     */
    public void setMode(int mode) { setMode(String.valueOf(mode)); }
    public void setPath2(String v) { path2 = v; }
    /** The size and level of the rule section the position's config came from. */
    public int sectionSize;
    public int sectionLevel;
    /**
     * Stores both values in one call.
     */
    public void fillOutput(int size, int level) { sectionSize = size; sectionLevel = level; }

    /** Sends the tracker's record. */
    public void commit() { EventReporter6.submitReport(this); }
}
