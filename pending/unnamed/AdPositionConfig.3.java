package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Record for one ad position's settings, built on ResultRecord; it adds no behaviour beyond the
 * hash below.
 */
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
    /**
     * These defaults are -1.0 and 0 rather than Java's implicit zero, so an unset instance hashes
     * differently from one explicitly set to 0.0.
     */
    public double threshold = -1.0;
    public double delay = -1.0;
    public double threshold2 = -1.0;
    public double maxScale = -1.0;
    public int countIntO = 0;

    /**
     * Folds the parent hash and every value read below into one int, multiplying by 59 between
     * steps. Reordering, adding or dropping a read changes the result for every instance, so any
     * stored or compared hashes become stale.
     */
    @Override
    public int hashCode() {
        // Taken before any hashing so the elapsed time below covers the whole computation.
        long currentTimeMillis = System.currentTimeMillis();
        // The parent hash goes in first, so two records that differ only in ResultRecord state
        // still hash apart.
        int h0 = super.hashCode() * 59;
        int h1 = getCountIntO() + h0;
        long ticks = getTicks();
        // A long is folded to an int by XOR-ing its high half into its low half. For example,
        // 0x0000000100000001 gives 1 ^ 1 = 0, so high bits still affect the result instead of
        // being truncated away.
        int h2 = (getDisplayOrder() + (h1 * 59 + (int) (ticks ^ ticks >>> 32)) * 59) * 59;
        int h3 = (getCapacity() + h2) * 59;
        int h4 = (getTagsValue() + h3) * 59;
        int h5 = (getCount4Value() + h4) * 59;
        int h6 = getTextAR() + h5;
        // Doubles are hashed by bit pattern, so 0.0 and -0.0 hash differently. Every NaN produced
        // by doubleToLongBits hashes the same.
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
        // All of this int arithmetic is allowed to overflow and wrap. Overflow is expected here
        // and must not be turned into checked math, or large inputs would start throwing.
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
        // Booleans contribute 79 for true and 97 for false, so a flag still changes the hash even
        // when it sits next to zero-valued ints.
        int h11 = ((((getJsonA() + h10) * 59 + (getEnabled() ? 79 : 97)) * 59
                + (getTextAY() ? 79 : 97)) * 59 + (getTextAZ() ? 79 : 97)) * 59;
        int h12 = (getIndex() + h11) * 59;
        int h13 = (getCountIntI() + h12) * 59;
        int h14 = (((getOffset2() + h13) * 59 + (getTextBD() ? 79 : 97)) * 59
                + (getTextBE() ? 79 : 97)) * 59;
        int h15 = ((((getAmountDoubleB() + h14) * 59 + (getTextBF() ? 79 : 97)) * 59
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
        int h22 = getMaxCount() + (h21 * 59 + (int) (bits8 ^ bits8 >>> 32)) * 59;
        Long bidTokenValue = getTextAF();
        int h23 = 43;
        // Each nullable value adds 43 when null and its own hashCode otherwise. A null and a
        // present value whose hashCode is 43 therefore collide.
        int h24 = h22 * 59 + (bidTokenValue == null ? 43 : bidTokenValue.hashCode());
        Double batchValue = getCountIntC();
        int h25 = h24 * 59 + (batchValue == null ? 43 : batchValue.hashCode());
        Boolean flagValue = getFlag();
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
        // JSONObject does not override hashCode, so this term uses object identity. Two payloads
        // with equal content give different hashes.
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
        // List hashes depend on element order and each element's hash. The same strings in a
        // different order give a different result.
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
        // Same null rule as above, written with the test inverted. It falls back to the saved 43.
        int h89 = h88 * 59 + (t54 != null ? t54.hashCode() : h23);
        // Reports the time spent computing the hash when it exceeds the limit
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Logging happens only when the elapsed time is above this limit; otherwise the hash is
        // returned without any output.
        if (elapsed > 1765441377765L) {
            // The timing line goes to standard output, not to a logger configured elsewhere.
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        // The timing check has no effect on the returned value.
        return h89;
    }
}
