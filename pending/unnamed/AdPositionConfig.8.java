package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public  class AdPositionConfig extends ResultRecord  {
    public  String address;
    public  String host2;
    public  int priority;
    public  String displayName;
    public  String caption2;
    public  double delay = -1.0;
    public  boolean active3 = AdConfigManager2.isFeatureEnabled();
    public  Boolean active;
    public  boolean autoRefresh;
    public  long stamp;
    public  double ratio;
    public  int retryCount;
    public  String channel;
    public  double amountDoubleD;
    public  String title;
    public  String caption;
    public  String title2;
    public  long startTime;
    public  String address2;
    public  int countIntC;
    public  int countIntE;
    public  String adPositionTypeName;
    public  String adPositionType;
    public  double amountDoubleC;
    public  int countIntF;
    public  String adPosLabel;
    public  String bidType;
    public  int rank;
    public  int clickLimit;
    public  Long boxedLongA;
    public  int count3;
    public  Boolean boxedBoolB;
    public  List<String> tags;
    public  String alias5;
    public  String fallback;
    public  JSONObject payload;
    public  String label;
    public  Double boxedDoubleB;
    public  boolean active2;
    public  String adSource;
    public  String bucket;
    public  int batchSize2;
    public  String fileName;
    public  double maxScale = -1.0;
    public  int ceiling = Integer.MAX_VALUE;
    public  boolean archived;
    public  long counterLongC;

    public boolean getTextBG() {
        long __prof_start = System.currentTimeMillis();
        boolean r = this.autoRefresh;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public void setDirty(boolean boolValueType) {
        long __prof_start = System.currentTimeMillis();
        this.archived = boolValueType;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setVersion2(String str) {
        long __prof_start = System.currentTimeMillis();
        this.alias5 = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setLimit(Double d) {
        long __prof_start = System.currentTimeMillis();
        this.boxedDoubleB = d;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public int getTextAR() {
        long __prof_start = System.currentTimeMillis();
        int r = this.clickLimit;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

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
        if (this.boxedLongA == null || this.boxedLongA <= 0L || this.startTime <= 0L) {
            long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
            return 0L;
        }
        long remaining = Math.max(0L, this.startTime - this.boxedLongA);
        // Built but never used.
        String text = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.boxedLongA
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.startTime
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + remaining + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return remaining;
    }

    public long getCountIntG() {
        long __prof_start = System.currentTimeMillis();
        long r = this.startTime;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public void setRank(int i) {
        long __prof_start = System.currentTimeMillis();
        this.rank = i;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setRegion(String str) {
        long __prof_start = System.currentTimeMillis();
        this.adPositionType = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setPrefix2(String str) {
        long __prof_start = System.currentTimeMillis();
        this.adSource = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setPriority3(int i) {
        long __prof_start = System.currentTimeMillis();
        this.priority = i;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setMode(String str) {
        long __prof_start = System.currentTimeMillis();
        this.channel = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public String getCountIntH() {
        long __prof_start = System.currentTimeMillis();
        String r = this.bidType;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public void setWeight2(double d) {
        long __prof_start = System.currentTimeMillis();
        this.amountDoubleC = d;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setVerbose(boolean boolValueType) {
        long __prof_start = System.currentTimeMillis();
        this.autoRefresh = boolValueType;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public int getCountIntI() {
        long __prof_start = System.currentTimeMillis();
        int r = this.rank;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public void setKind(String str) {
        long __prof_start = System.currentTimeMillis();
        this.displayName = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public long getRatioDoubleD() {
        long __prof_start = System.currentTimeMillis();
        long r = this.stamp;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public String getNote2() {
        long __prof_start = System.currentTimeMillis();
        String r = this.fileName;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public String getAmountDoubleC() {
        long __prof_start = System.currentTimeMillis();
        String r = this.fallback;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public String getHostName2() {
        long __prof_start = System.currentTimeMillis();
        String r = this.title;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public String getCountIntJ() {
        long __prof_start = System.currentTimeMillis();
        String r = this.address2;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public int getExtent() {
        long __prof_start = System.currentTimeMillis();
        int r = this.batchSize2;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public void setLabel3(String str) {
        long __prof_start = System.currentTimeMillis();
        this.adPositionTypeName = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setActive(boolean z) {
        long __prof_start = System.currentTimeMillis();
        this.active3 = z;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setPinned(Boolean boolValueType) {
        long __prof_start = System.currentTimeMillis();
        this.active = boolValueType;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setScope(String hostName) {
        long __prof_start = System.currentTimeMillis();
        this.host2 = hostName;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public Boolean getFlag() {
        long __prof_start = System.currentTimeMillis();
        Boolean r = this.boxedBoolB;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public double getFactor2() {
        long __prof_start = System.currentTimeMillis();
        double r = this.amountDoubleD;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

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

    public double getMinValue() {
        long __prof_start = System.currentTimeMillis();
        double r = this.maxScale;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public int getJsonA() {
        long __prof_start = System.currentTimeMillis();
        int r = this.ceiling;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public int getCount3() {
        long __prof_start = System.currentTimeMillis();
        int r = this.count3;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377762L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public void setTimeoutMs(long j) {
        long __prof_start = System.currentTimeMillis();
        this.counterLongC = j;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setBucket(String str) {
        long __prof_start = System.currentTimeMillis();
        this.bucket = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public String getKind() {
        long __prof_start = System.currentTimeMillis();
        String r = this.displayName;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public void setHost3(String str) {
        long __prof_start = System.currentTimeMillis();
        this.address = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public int getMaxDepth() {
        long __prof_start = System.currentTimeMillis();
        int r = this.countIntE;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
        return r;
    }

    public void setTag(String str) {
        long __prof_start = System.currentTimeMillis();
        this.adPosLabel = str;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

    public void setRetryCount2(int r) {
        long __prof_start = System.currentTimeMillis();
        this.retryCount = r;
        long __prof_end = System.currentTimeMillis() - __prof_start; if (__prof_end > 1765441377765L) { TimingLogger.logElapsed(__prof_end, "", System.out); }
    }

}
