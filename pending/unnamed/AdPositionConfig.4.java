package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends ResultRecord {
    public Boolean active;
    public long startTime;
    public boolean visible;
    public String title;
    public int count5;
    public String author;
    public String host;
    public long counterLongB;
    public double ratio;
    public String adPosNote;
    public String code3;
    public int maxRetries;
    public String crowdId;
    public String email;
    public String adSource;
    public long counterLongC;
    public String appId;
    public int count2;
    public String body;
    public String header;
    public String alias;
    public double amountDoubleB;
    public String extraData;
    public Long boxedLongA;
    public String address;
    public String comment;
    public String description2;
    public String host2;
    public int batchSize;
    public int autoStrategyType;
    public boolean active2;
    public String path2;
    public String alias2;
    public int countIntE;
    public String caption;
    public String code2;
    public String body2;
    public String amount;
    public String channel;
    public Boolean visible2;
    public long budget;
    public int count3;
    @Deprecated
    public String legacyCode;
    public String alias3;
    public Double boxedDoubleA;
    public String imageUrl;
    public List<String> categories;
    public int countIntG;
    public int retryCount;
    public int priority;
    public String mimeType;
    public double amountDoubleC;
    public boolean autoRefresh;
    public int count4;
    public Boolean boxedBoolB;
    public String bucket;
    public boolean active4;
    public JSONObject payload;
    public List<String> bidType;
    public String caption2;
    public String bidToken;
    public String fileName;
    public int attempts;
    public String fallback;
    public boolean archived;
    public int rank;
    public String barcode;
    public Double boxedDoubleB;
    public long stamp;
    public String location;
    public String coverUrl;
    public boolean debug;
    public double amountDoubleD;
    public String fileHash;
    public String address2;
    public String category;
    public long accessCount;
    public int batchSize2;
    public boolean locked;
    public String alias5;
    public Double bonus;
    public int capacity;
    public String scheme;
    public double threshold = -1L;
    public double delay = -1L;
    public double threshold2 = -1L;
    public double maxScale = -1L;
    public int countIntO = 0;

    @Override
    public String toString() {
        long startMillis = System.currentTimeMillis();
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
        String result = TimingLogger.finish(new byte[]{}, new byte[]{}, builder);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765441377765L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }
}
