/*
 * Holds one ad position's strategy configuration in the shape fastjson parses: a top-level bean of
 * position, pool, strategy and cache settings plus two lists of per-ad PositionConfigItem entries,
 * adConfig under the JSON key "configs" and bidConfigs under "bidConfigs". Callers fill it through
 * fastjson or the setters and read it back through the getters. isEmpty checks both lists,
 * isAutoStrategy and isBidStrategy classify the strategy type codes, and each item derives an eCPM
 * and builds a show-count key lazily. Nearly every method samples System.currentTimeMillis before
 * and after its work and calls TimingLogger.print only when the difference exceeds a fixed
 * threshold constant. The bean's equals, hashCode and toString reach into each item's versions, so
 * item side effects run inside them too.
 */
package com.meldavia.wkdgv.adcore.ad.data;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AdConfig3;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;

/**
 * A mutable bean with a public no-argument constructor and getter and setter pairs, the shape
 * fastjson needs to create it and fill it from JSON. No field is volatile and no method is
 * synchronized, so an instance shared across threads needs outside locking. Because equals and
 * hashCode read almost every field, changing a field after the bean has been put into a hash-based
 * collection makes later lookups of that bean miss.
 */
public class PositionConfigBean {

    /**
     * Codes for the muted field, here and in PositionConfigItem: 0 means no configuration, which
     * is the default for both, 1 means switched on and 2 means switched off.
     */
    public static final int MUTED_NO_CONFIG = 0;
    /**
     * Value 1 of the muted code; the setters store any int, so nothing limits a field to these
     * three constants.
     */
    public static final int MUTED_CONFIG_ON = 1;
    /**
     * Value 2 of the muted code; callers must compare against these constants themselves, since no
     * method here reads muted beyond returning it.
     */
    public static final int MUTED_CONFIG_OFF = 2;

    @JSONField(name = "adPoolId")
    private String adPoolId;
    @JSONField(name = "adPoolName")
    private String adPoolName;
    /**
     * Strategy name and, below, strategy id, both read from keys matching their field names; both
     * take part in equals, hashCode and toString.
     */
    @JSONField(name = "stgName")
    private String stgName;
    @JSONField(name = "stgId")
    private String stgId;
    /**
     * 预估eCPM与广告位均价ratio开关<br/>
     * 是否可以热缓存
     */
    @JSONField(name = "priceRatioStatus")
    private boolean cacheNotEmptyAutoBidding;
    /**
     * 攒量池是否允许跨下单，策略搜索下只会用字段:enableCache
     * <p>
     * 攒量池是否允许跨下单 true=》关，false=》开
     */
    @JSONField(name = "supportCacheStatus")
    private boolean enableCache;
    /**
     * 缓存后立即自动推送开关
     */
    @JSONField(name = "cacheAfterShow")
    private boolean cacheEmptyAutoPush;
    /**
     * Starts as an empty list, so a new bean, or JSON without "configs", yields an empty list
     * rather than null; setAdConfig(null) can still make it null, which is why isEmpty, equals and
     * hashCode check for null.
     */
    @JSONField(name = "configs")
    private ArrayList<PositionConfigItem> adConfig = new ArrayList<>();

    /**
     * Second item list, read from "bidConfigs"; like adConfig it starts empty, and isEmpty reports
     * true only when both lists are empty or null.
     */
    @JSONField(name = "bidConfigs")
    private ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();

    /**
     * Crowd id of the position, from "crowdId"; a PositionConfigItem has its own crowdId field,
     * which is the one used when an item builds its show-count key.
     */
    @JSONField(name = "crowdId")
    private String crowdId;
    /**
     * 当前策略模式
     */
    private int autoStrategyType;
    /**
     * Module id and, below, module name, read from keys matching their names; items carry their
     * own module fields, and nothing here copies values between bean and items.
     */
    @JSONField(name = "moduleId")
    private String moduleId;
    @JSONField(name = "moduleName")
    private String moduleName;
    /**
     * Note the two similar fields: vadPosName comes from "vadPosName", while vAdPosId below comes
     * from "vadPosId" and is reached through getVAdPosId and setVAdPosId.
     */
    @JSONField(name = "vadPosName")
    private String vadPosName;
    /**
     * The JSON key "vadPosId" differs from the field name vAdPosId in case; the annotation is what
     * binds them, so it must stay if the field is renamed.
     */
    @JSONField(name = "vadPosId")
    private String vAdPosId;
    /**
     * 对应媒体的广告位ID
     */
    @JSONField(name = "cpAdPosId")
    private String cpAdPosId;
    /**
     * Own ad position id from "adPosId"; separate from cpAdPosId above and from vAdPosId.
     */
    @JSONField(name = "adPosId")
    private String adPosId;
    /**
     * Audience id from "audienceId"; it appears in equals, hashCode and toString but in no other
     * logic here.
     */
    @JSONField(name = "audienceId")
    private String audienceId;
    /**
     * Integer type of the ad position, from "adPositionType", with its display name in
     * adPositionTypeName below; defaults to 0 when the key is absent.
     */
    @JSONField(name = "adPositionType")
    private int adPositionType;
    /**
     * Display name paired with adPositionType; the two are stored independently, so nothing keeps
     * them consistent.
     */
    @JSONField(name = "adPositionTypeName")
    private String adPositionTypeName;
    /**
     * Position display name from "adPosName"; each item has its own adPosName, which is not filled
     * from this one by any shown code.
     */
    @JSONField(name = "adPosName")
    private String adPosName;
    /**
     * 当前策略模式
     */
    private String autoStrategyId;

    /**
     * 高价池子是否需要热缓存
     */
    @JSONField(name = "highStatus")
    private boolean enableCacheHighEcpmAdPool;


    /**
     * true：来源于缓存，是无效的策略
     * false：来至新的策略，可以缓存
     */
    @JSONField(name = "isCache", serialize = false)
    private boolean isConfigFromCache = false;
    /**
     * 是否使用预置策略
     */
    @JSONField(serialize = false)
    private boolean isUsePresetCache = false;

    /**
     * 用户点击后，是否开启屏蔽功能
     */
    @JSONField(name = "showLimit")
    private int showLimit = 0;
    /**
     * 屏蔽使用：没卵用，不更新，不要删
     */
    @JSONField(name = "ecpmLimit")
    private int ecpmLimit = Integer.MAX_VALUE;
    /**
     * 上次请求广告的ip
     */
    @JSONField(name = "ip")
    private String ip;
    /**
     * 当前缓存的策略是否为该次请求的策略
     */
    private boolean usePreStg;
    /**
     * 非可以请求广告的时间
     */
    private String limitStg;
    /**
     * 当前策略对应的限制平台
     */
    private List<String> limitPlatform;
    /**
     * 限制广告ID
     */
    private List<String> limitAdId;
    /**
     * Excluded from serialization, so a bean written out and parsed again comes back with false
     * here whatever it held before.
     */
    @JSONField(serialize = false)
    private boolean isLocalCacheConfig; // 是否是缓存的本地json


    /**
     * 策略算法设置：true=开启，false=关闭
     */
    private boolean algStrategy;

    /**
     * Map of predicted eCPM values keyed by string; without an annotation fastjson uses its
     * default property name, and the map is held by reference, so changes made by whoever owns it
     * show up in equals and hashCode.
     */
    private Map<String, Double> predictEcpmMap;
    /**
     * Prediction id kept alongside predictEcpmMap; both are plain values with no logic in this
     * class.
     */
    private String predictId;
    /**
     * 使用本地策略的原因
     */
    @JSONField(serialize = false)
    private String useLocalStgReason;

    /**
     * 是否启用静音，0：不做配置，1：开启，2：关闭
     */
    private int muted = MUTED_NO_CONFIG;

    /**
     * 获取广告数量
     */
    @JSONField(name = "fillAdTargetNum")
    private int fillAdTargetNum = 1;

    /**
     * 竞价猜价格过滤
     */
    @JSONField(name = "")
    private double bidEcpmLimit;


    /**
     * Does nothing; every default comes from a field initializer: empty adConfig and bidConfigs,
     * showLimit 0, ecpmLimit Integer.MAX_VALUE, muted MUTED_NO_CONFIG, fillAdTargetNum 1, and
     * false, 0 or null for the rest.
     */
    public PositionConfigBean() {
    }

    /**
     * Returns the field read between two clock samples; the difference is compared with a fixed
     * threshold and only a larger value goes to TimingLogger.print with an empty label and
     * System.out. The result is the same as a plain field read, and the accessors below, apart
     * from getCacheType, share this wrapper.
     */
    public boolean isUsePreStg() {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = usePreStg;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * usePreStg has no JSON annotation, so fastjson binds it under its default name; it is part of
     * equals and hashCode, so setting it changes the bean's hash.
     */
    public void setUsePreStg(boolean usePreStg) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.usePreStg = usePreStg;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }


    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it change
     * this bean; null when nothing was set, since the field has no initializer.
     */
    public List<String> getLimitAdId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        List<String> result = limitAdId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the reference as given, null allowed; later changes the caller makes to that list
     * show up here and in equals, hashCode and toString.
     */
    public void setLimitAdId(List<String> limitAdId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.limitAdId = limitAdId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Reports whether this bean came from a locally cached JSON; this flag is not serialized, so
     * after a write and re-parse it is false.
     */
    public boolean isLocalCacheConfig() {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = isLocalCacheConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Sets the local-cache flag; because of serialize = false on the field, the value lives only
     * in memory for this instance.
     */
    public void setLocalCacheConfig(boolean localCacheConfig) {
        long currentTimeMillis1 = System.currentTimeMillis();
        isLocalCacheConfig = localCacheConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Platforms limited for the current strategy, returned by reference and null when unset; no
     * method here filters items by it.
     */
    public List<String> getLimitPlatform() {
        long currentTimeMillis1 = System.currentTimeMillis();
        List<String> result = limitPlatform;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Keeps the caller's list reference; equals compares it through List.equals, so two beans with
     * equal contents in different list objects still compare equal.
     */
    public void setLimitPlatform(List<String> limitPlatform) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.limitPlatform = limitPlatform;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }


    /**
     * Returns the raw limit string; this class neither parses nor checks its format.
     */
    public String getLimitStg() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = limitStg;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the string unchanged, null allowed; it feeds equals, hashCode and toString.
     */
    public void setLimitStg(String limitStg) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.limitStg = limitStg;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * IP of the last request, read from the "ip" key.
     */
    public String getIp() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = ip;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the IP string as given; no format check is done here.
     */
    public void setIp(String ip) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.ip = ip;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Defaults to Integer.MAX_VALUE when "ecpmLimit" is absent; hashCode adds it directly, so its
     * int arithmetic can wrap around, as is normal for int hashes.
     */
    public int getEcpmLimit() {
        long currentTimeMillis1 = System.currentTimeMillis();
        int result = ecpmLimit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Any int is stored, including negative values; the bean itself makes no decision from it.
     */
    public void setEcpmLimit(int ecpmLimit) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.ecpmLimit = ecpmLimit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * 0 unless the "showLimit" key or this setter's pair supplies another value.
     */
    public int getShowLimit() {
        long currentTimeMillis1 = System.currentTimeMillis();
        int result = showLimit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the value unchecked; it takes part in equals and hashCode.
     */
    public void setShowLimit(int showLimit) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.showLimit = showLimit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Returns the field bound to the JSON key "vadPosId"; not to be confused with getVadPosName,
     * which returns a different field.
     */
    public String getVAdPosId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = vAdPosId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Writes vAdPosId; fastjson may also reach the field through its annotation, so both paths end
     * in the same field.
     */
    public void setVAdPosId(String vAdPosId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.vAdPosId = vAdPosId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Preset-cache flag; it is excluded from serialization, so it does not survive a round trip
     * through JSON.
     */
    public boolean isUsePresetCache() {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = isUsePresetCache;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Sets the in-memory preset flag; items carry their own isUsePresetCache and are not updated
     * by this call.
     */
    public void setUsePresetCache(boolean usePresetCache) {
        long currentTimeMillis1 = System.currentTimeMillis();
        isUsePresetCache = usePresetCache;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Read from the JSON key "isCache" but not written back out because of serialize = false, so
     * serializing and re-parsing resets it to false.
     */
    public boolean isConfigFromCache() {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = isConfigFromCache;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Sets the cache-origin flag; it is included in equals and hashCode.
     */
    public void setConfigFromCache(boolean configFromCache) {
        long currentTimeMillis1 = System.currentTimeMillis();
        isConfigFromCache = configFromCache;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Flag read from the JSON key "highStatus", not from a key matching the field name.
     */
    public boolean isEnableCacheHighEcpmAdPool() {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = enableCacheHighEcpmAdPool;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the high-eCPM pool flag; the key used in JSON stays "highStatus".
     */
    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Strategy id with no JSON annotation, so fastjson uses the default property name.
     */
    public String getAutoStrategyId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = autoStrategyId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the id; equals compares it with String.equals semantics through Object.equals,
     * treating two nulls as equal.
     */
    public void setAutoStrategyId(String autoStrategyId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.autoStrategyId = autoStrategyId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Position name from "adPosName".
     */
    public String getAdPosName() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = adPosName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the name as given, null allowed.
     */
    public void setAdPosName(String adPosName) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.adPosName = adPosName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Returns the live list; adding or removing items through it changes isEmpty, equals, hashCode
     * and toString of this bean, and may return null after setAdConfig(null).
     */
    public ArrayList<PositionConfigItem> getAdConfig() {
        long currentTimeMillis1 = System.currentTimeMillis();
        ArrayList<PositionConfigItem> result = adConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Replaces the list reference, null allowed: isEmpty then counts it as 0 items, equals treats
     * two nulls as equal, and hashCode uses 43 for it.
     */
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.adConfig = adConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Pool id from "adPoolId".
     */
    public String getAdPoolId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = adPoolId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the pool id; no method here links it to the items.
     */
    public void setAdPoolId(String adPoolId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.adPoolId = adPoolId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Pool name from "adPoolName".
     */
    public String getAdPoolName() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = adPoolName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the pool name unchanged.
     */
    public void setAdPoolName(String adPoolName) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.adPoolName = adPoolName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Strategy name from "stgName".
     */
    public String getStgName() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = stgName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the strategy name; items have their own stgName that this does not touch.
     */
    public void setStgName(String stgName) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.stgName = stgName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Strategy id from "stgId".
     */
    public String getStgId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = stgId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the strategy id as given.
     */
    public void setStgId(String stgId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.stgId = stgId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Returns the field bound to the JSON key "priceRatioStatus", which does not match the
     * property name derived from this getter; the field annotation is what keeps the JSON key.
     */
    public boolean isCacheNotEmptyAutoBidding() {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = cacheNotEmptyAutoBidding;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Sets the flag read from "priceRatioStatus"; renaming the field needs the annotation kept to
     * stay compatible with that key.
     */
    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Returns the field bound to the JSON key "cacheAfterShow".
     */
    public boolean isCacheEmptyAutoPush() {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = cacheEmptyAutoPush;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the flag; no method here acts on it.
     */
    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.cacheEmptyAutoPush = cacheEmptyAutoPush;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Crowd id of the bean, from "crowdId".
     */
    public String getCrowdId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = crowdId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the crowd id; it is not copied into the items, whose own crowdId feeds their
     * show-count keys.
     */
    public void setCrowdId(String crowdId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.crowdId = crowdId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Module id from "moduleId".
     */
    public String getModuleId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = moduleId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the module id unchanged.
     */
    public void setModuleId(String moduleId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.moduleId = moduleId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Module name from "moduleName".
     */
    public String getModuleName() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = moduleName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the module name unchanged.
     */
    public void setModuleName(String moduleName) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.moduleName = moduleName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Name bound to "vadPosName"; a separate field from vAdPosId.
     */
    public String getVadPosName() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = vadPosName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the name; no link to vAdPosId is kept.
     */
    public void setVadPosName(String vadPosName) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.vadPosName = vadPosName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Audience id from "audienceId".
     */
    public String getAudienceId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = audienceId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the audience id unchanged.
     */
    public void setAudienceId(String audienceId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.audienceId = audienceId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Raw strategy mode code; isAutoStrategy() reports true for this value when it is 2 or 5.
     */
    public int getAutoStrategyType() {
        long currentTimeMillis1 = System.currentTimeMillis();
        int result = autoStrategyType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores any int; the change is seen at once by isAutoStrategy(), which reads the field on
     * each call.
     */
    public void setAutoStrategyType(int autoStrategyType) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.autoStrategyType = autoStrategyType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Integer position type from "adPositionType", 0 when absent.
     */
    public int getAdPositionType() {
        long currentTimeMillis1 = System.currentTimeMillis();
        int result = adPositionType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the type code with no range check.
     */
    public void setAdPositionType(int adPositionType) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.adPositionType = adPositionType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Display name of the position type.
     */
    public String getAdPositionTypeName() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = adPositionTypeName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the display name independently of adPositionType.
     */
    public void setAdPositionTypeName(String adPositionTypeName) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.adPositionTypeName = adPositionTypeName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Own position id from "adPosId".
     */
    public String getAdPosId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = adPosId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Returns the live bid item list, which may be null after setBidConfigs(null); changes through
     * it show up in isEmpty, equals and hashCode.
     */
    public ArrayList<PositionConfigItem> getBidConfigs() {
        long currentTimeMillis1 = System.currentTimeMillis();
        ArrayList<PositionConfigItem> result = bidConfigs;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Replaces the bid list reference; null is handled by isEmpty, equals and hashCode in the same
     * way as for adConfig.
     */
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.bidConfigs = bidConfigs;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Stores the own position id; it is not propagated to items.
     */
    public void setAdPosId(String adPosId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.adPosId = adPosId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Media-side position id, the field the javadoc above cpAdPosId describes.
     */
    public String getCpAdPosId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = cpAdPosId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the media position id unchanged.
     */
    public void setCpAdPosId(String cpAdPosId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.cpAdPosId = cpAdPosId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Reason text for using a local strategy; it is not serialized, so it exists only in memory.
     */
    public String getUseLocalStgReason() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = useLocalStgReason;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the reason; it still takes part in equals and hashCode even though it is not
     * serialized.
     */
    public void setUseLocalStgReason(String useLocalStgReason) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.useLocalStgReason = useLocalStgReason;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Bid strategy code read by isBidStrategy; the field is declared further down but is an
     * ordinary instance field defaulting to 0.
     */
    public int getBidStrategyType() {
        long currentTimeMillis1 = System.currentTimeMillis();
        int result = bidStrategyType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores any int; isBidStrategy passes the new value to AdConfig3.isMode on its next call.
     */
    public void setBidStrategyType(int bidStrategyType) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.bidStrategyType = bidStrategyType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Declared after its accessors, which Java allows; it has no JSON annotation, so fastjson uses
     * the default name, and it defaults to 0.
     */
    private int bidStrategyType;

    /**
     * 广告轮循间隔
     */
    @JSONField(name = "intervalTime")
    private int intervalTime;

    /**
     * Rotation interval from "intervalTime", 0 when absent; the unit is not fixed by this class.
     */
    public int getIntervalTime() {
        long currentTimeMillis1 = System.currentTimeMillis();
        int result = intervalTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the interval with no check for zero or negative values.
     */
    public void setIntervalTime(int intervalTime) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.intervalTime = intervalTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Excluded from serialization so fastjson does not emit this derived flag as a property; it is
     * computed from the two lists each time.
     */
    @JSONField(serialize = false)
    public boolean isEmpty() {

        long currentTimeMillis1 = System.currentTimeMillis();
        int count = 0;
        // A null list counts as zero items, so a bean whose lists were set to null reads as empty
        // instead of throwing.
        if (adConfig == null) {
            count = 0;
        } else {
            count = adConfig.size();
        }

        // Same null rule for bidConfigs; the two counts are kept separate so either list can hold
        // the items.
        int count2 = 0;
        if (bidConfigs == null) {
            count2 = 0;
        } else {
            count2 = bidConfigs.size();
        }
        // True only when both counts are zero; for example adConfig null and bidConfigs holding 2
        // items gives counts 0 and 2, so the result is false.
        boolean result = count == 0 && count2 == 0;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Applies the static rule below to this bean's autoStrategyType; excluded from serialization
     * because it is derived.
     */
    @JSONField(serialize = false)
    public boolean isAutoStrategy() {
        long currentTimeMillis1 = System.currentTimeMillis();
        // Reads the field directly rather than through getAutoStrategyType, so only one timing
        // wrapper runs around the check.
        boolean result = isAutoStrategy(autoStrategyType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Classifies bidStrategyType by delegating to AdConfig3.isMode; the rule itself lives in that
     * method, not here.
     */
    @JSONField(serialize = false)
    public boolean isBidStrategy() {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = AdConfig3.isMode(bidStrategyType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * 一级/客群-》社区/列表 广告轮播多个广告位
     */
    public static class PositionConfigItem {

        /**
         * Each PositionConfigItem is one ad entry of adConfig or bidConfigs, with its own
         * strategy, crowd, module and display settings plus derived values; its ad id comes from
         * "adId" and is the last part of the show-count key.
         */
        @JSONField(name = "adId")
        private String adId;
        /**
         * Boxed Double bound to the key "ecpm", so a missing value stays null instead of 0;
         * getEcpmPrice turns null into 0 and then falls back to revealEcpm.
         */
        @JSONField(name = "ecpm")
        private Double thirdEcpm;
        /**
         * Platform from "adPlatform"; getCacheType returns this same field.
         */
        @JSONField(name = "adPlatform")
        private String adPlatform;
        /**
         * Display name of the ad, from "adName".
         */
        @JSONField(name = "adName")
        private String adName;
        // 云端广告位ID

        private String adPositionID;
        // 一级广告ID
        private String vAdPosId;
        /**
         * Name without a JSON annotation, so fastjson uses the default property name.
         */
        private String vadPosName;
        // 竞价条件
        private int bidStrategyType;
        // ======================特殊状态字段==============================
        /**
         * true 只做clean（删除池子里）
         * false
         */
        private boolean multiLvPrice;
        // ================== 策略子模块===========================================
        // 所属模块ID
        @JSONField(name = "moduleId")
        private String moduleId;
        // 所属模块名
        @JSONField(name = "moduleName")
        private String moduleName;
        /**
         * 渲染层级
         */
        @JSONField(name = "inSort")
        private int weightL;

        // ===================是否启用模块控制====================================

        /**
         * 是否使用模块控制
         */
        @Deprecated
        private boolean useModule;
        /**
         * Integer ad type from "adType", 0 when absent.
         */
        @JSONField(name = "adType")
        private int adType;
        /**
         * Display name of the ad type, stored separately from adType.
         */
        @JSONField(name = "adTypeName")
        private String adTypeName;

        // 是否使用icon
        private boolean useIcon = false;
        // 最大展示量
        private int maxShowCount = 0;
        /**
         * 屏蔽使用
         */
        private int ecpmLimit = Integer.MAX_VALUE;
        /**
         * 屏蔽使用
         */
        private String recordShowCountKey;
        /**
         * Read from the key "outSort", while weightL comes from "inSort"; both are plain ints that
         * take part in equals and hashCode.
         */
        @JSONField(name = "outSort")
        private int priorityS;//优先级

        /**
         * The item's own position type fields; no shown code copies the bean's values into them.
         */
        private int adPositionType;
        private String adPositionTypeName;
        private String adPosName;

        /**
         * 策略模式
         */
        private String autoStrategyId;
        /**
         * Item-level strategy code; unlike the bean, the item offers no isAutoStrategy of its own.
         */
        private int autoStrategyType;
        /**
         * Strategy id and name at item level, each compared in equals.
         */
        private String stgId;
        private String stgName;
        /**
         * Item crowd id; getRecordShowCountKey puts it first in the key, and a null value shows up
         * as the text "null".
         */
        private String crowdId;

        /**
         * Item IP, with no JSON annotation.
         */
        private String ip;
        /**
         * 是否使用预置策略
         */
        @JSONField(serialize = false)
        private boolean isUsePresetCache = false;


        /**
         * 当前广告源的cp广告位，如快手广告位等
         */
        private String cpAdPosId;


        /**
         * 使用本地策略的原因
         */
        @JSONField(serialize = false)
        private String useLocalStgReason;

        /**
         * 第三方广告位（vAdPosId）广告id
         */
        private String adProductID;

        /**
         * 加入算法模型请求，竞败ecpm
         */
        @JSONField(name = "revealEcpm")
        private double revealEcpm;

        /**
         * 是否绑定摇一摇
         */
        @JSONField(name = "shakeStatus")
        private boolean shakeStatus;

        /**
         * 是否静音，0：不做配置  1：静音  2：不静音
         */
        @JSONField(name = "property")
        private int property;

        /**
         * 直接播放的时间（视频样式），默认3s
         */
        private int screenAdCountDown = 3;

        /**
         * 最大等待时间，页面聚合使用
         */
        @JSONField(name = "bestWaiting")
        private long bestWaiting = 10 * 1000L;

        /**
         * 父级的最大等待时间，页面聚合分组时使用
         */
        private long parentBestWaiting;

        /**
         * 信息流广告样式：
         * 1.左文右大图
         * 2.下文上大图(默认)
         * 3.大图
         * 4.组图(保留)
         */
        @JSONField(name = "adStyle")
        private int adStyle = 2;

        /**
         * 点击错误率
         */
        private int errorClickRate;

        /**
         * 是否启用静音，0：不做配置，1：开启，2：关闭
         */
        private int muted = MUTED_NO_CONFIG;

        /**
         * 是否分享点击为关闭事件
         */
        private boolean openShare;




        // ======================get & set==============================

        public int getErrorClickRate() {
            // Returns the click error rate, 0 by default; the item timing wrapper compares with
            // its own fixed threshold constant.
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = errorClickRate;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }
        /**
         * Position id that getRecordShowCountKey uses only when vAdPosId is empty.
         */
        public String getAdPositionID() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = adPositionID;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }
        /**
         * Preset flag of the item, excluded from serialization.
         */
        public boolean isUsePresetCache() {
            long currentTimeMillis1 = System.currentTimeMillis();
            boolean result = isUsePresetCache;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the flag; equals and hashCode include it, so it changes the item's hash.
         */
        public void setUsePresetCache(boolean usePresetCache) {
            long currentTimeMillis1 = System.currentTimeMillis();
            isUsePresetCache = usePresetCache;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Product id of the ad; it is the first value toString writes.
         */
        public String getAdProductID() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = adProductID;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the id as given.
         */
        public void setAdProductID(String adProductID) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adProductID = adProductID;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Fallback value getEcpmPrice uses when thirdEcpm is null or 0; read from "revealEcpm",
         * 0.0 by default.
         */
        public double getRevealEcpm() {
            long currentTimeMillis1 = System.currentTimeMillis();
            double result = revealEcpm;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the fallback eCPM; equals compares it with Double.compare, so NaN equals NaN and
         * 0.0 differs from -0.0.
         */
        public void setRevealEcpm(double revealEcpm) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.revealEcpm = revealEcpm;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * 同一广告同一广告位ID的最大展示量
         */
        public int getMaxShowCount() {
            // Returns the stored count, 0 by default, and 0 makes getRecordShowCountKey return
            // null.
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = maxShowCount;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }


        /**
         * Does not touch the cached recordShowCountKey; setting 0 makes the key getter return
         * null, but a key built earlier is kept and returned again once a nonzero count is set.
         */
        public void setMaxShowCount(int maxShowCount) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.maxShowCount = maxShowCount;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item eCPM limit, Integer.MAX_VALUE by default, and that value alone makes
         * getRecordShowCountKey return null.
         */
        public int getEcpmLimit() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = ecpmLimit;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the limit; with Integer.MAX_VALUE the key getter returns null but keeps any
         * cached key.
         */
        public void setEcpmLimit(int ecpmLimit) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.ecpmLimit = ecpmLimit;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Icon flag, false by default.
         */
        public boolean isUseIcon() {
            long currentTimeMillis1 = System.currentTimeMillis();
            boolean result = useIcon;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the icon flag unchecked.
         */
        public void setUseIcon(boolean useIcon) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.useIcon = useIcon;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * In-memory reason for a local strategy, not serialized.
         */
        public String getUseLocalStgReason() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = useLocalStgReason;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the reason; it still counts in equals and hashCode.
         */
        public void setUseLocalStgReason(String useLocalStgReason) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.useLocalStgReason = useLocalStgReason;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * 屏蔽使用，不标注@deprecated
         */
        public String getRecordShowCountKey() {
            // Returns null unless the item has a nonzero maxShowCount and an ecpmLimit other than
            // Integer.MAX_VALUE; otherwise it builds the key once from crowdId, a position id and
            // adId, caches it in recordShowCountKey and returns that cached value on later calls.
            long currentTimeMillis1 = System.currentTimeMillis();
            // With the default maxShowCount of 0 the method stops here, before building or caching
            // anything.
            if (maxShowCount == 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return null;
            }
            // With the default ecpmLimit the method also stops, so an item needs both fields
            // changed before a key exists.
            if (ecpmLimit == Integer.MAX_VALUE) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return null;
            }

            // The key is built only while the cache is null; one set through
            // setRecordShowCountKey, or built earlier, is returned unchanged even if crowdId,
            // adPositionID or adId changed since.
            if (recordShowCountKey == null) {
                // Read through the getter, so its own timing wrapper runs inside this one.
                String vAdPosId = getVAdPosId();
                // TextUtils.isEmpty is true for both null and an empty string, so either sends the
                // build down the adPositionID branch.
                if (TextUtils.isEmpty(vAdPosId)) {
                    // String concatenation turns null parts into the text "null"; for crowdId
                    // "c1", adPositionID "p9" and adId "a3" the key is "c1", a decoded piece,
                    // "p9", another decoded piece and "a3", in that order.
                    recordShowCountKey = crowdId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionID + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId;
                } else {
                    // When vAdPosId is set, adPositionID is left out of the key and vAdPosId takes
                    // its place.
                    StringBuilder builder1 = new StringBuilder();
                    // StringBuilder.append of a null String adds the text "null", matching the
                    // concatenation branch above.
                    builder1.append(crowdId);

                    // A second name for the same builder object, not a copy, so what
                    // TimingLogger.append adds stays in the final key.
                    StringBuilder stringBuilder = builder1;
                    // TimingLogger.append receives the builder and vAdPosId and adds to that
                    // builder; the decoded piece and adId are appended after it.
                    TimingLogger.append(new byte[]{}, new byte[]{}, stringBuilder, vAdPosId);
                    // Stores the finished key in the cache field before returning, so the next
                    // call skips the build.
                    recordShowCountKey = stringBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(adId).toString();
                }

            }
            // Returns the cached key.
            String result = recordShowCountKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Item name bound to the default property name.
         */
        public String getVadPosName() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = vadPosName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the name unchanged.
         */
        public void setVadPosName(String vadPosName) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.vadPosName = vadPosName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item position type code, 0 by default.
         */
        public int getAdPositionType() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = adPositionType;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores any int.
         */
        public void setAdPositionType(int adPositionType) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adPositionType = adPositionType;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item position type name.
         */
        public String getAdPositionTypeName() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = adPositionTypeName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the name independently of the code.
         */
        public void setAdPositionTypeName(String adPositionTypeName) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adPositionTypeName = adPositionTypeName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item position name.
         */
        public String getAdPosName() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = adPosName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the name as given.
         */
        public void setAdPosName(String adPosName) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adPosName = adPosName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Does not reset recordShowCountKey, so a key already built keeps the old adPositionID
         * until the key is set to null.
         */
        public void setAdPositionID(String adPositionID) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adPositionID = adPositionID;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Returns the field whose emptiness picks the branch in getRecordShowCountKey.
         */
        public String getVAdPosId() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = vAdPosId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Changing this after a key was built leaves the cached key as it was; call
         * setRecordShowCountKey(null) to have it rebuilt.
         */
        public void setVAdPosId(String vAdPosId) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.vAdPosId = vAdPosId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item bid strategy code, 0 by default.
         */
        public int getBidStrategyType() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = bidStrategyType;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores any int.
         */
        public void setBidStrategyType(int bidStrategyType) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.bidStrategyType = bidStrategyType;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Value read from "inSort".
         */
        public int getWeightL() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = weightL;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the value unchecked.
         */
        public void setWeightL(int weightL) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.weightL = weightL;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Ad id, the last part of the show-count key.
         */
        public String getAdId() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = adId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Like the other key inputs, this setter leaves an already cached key untouched.
         */
        public void setAdId(String adId) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adId = adId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * May return null when the JSON had no "ecpm"; unboxing it directly would throw, so
         * getEcpmPrice checks for null first.
         */
        public Double getThirdEcpm() {
            long currentTimeMillis1 = System.currentTimeMillis();
            Double result = thirdEcpm;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Null is accepted and later read by getEcpmPrice as 0.
         */
        public void setThirdEcpm(Double thirdEcpm) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.thirdEcpm = thirdEcpm;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /** The kind of ad cache a loaded ad of this item is kept in: the cache of its ad platform. */
        public String getCacheType() {
            // Returns adPlatform directly, without the timing wrapper the other accessors use; the
            // value equals getAdPlatform's.
            return adPlatform;
        }

        /**
         * Platform from "adPlatform", also returned by getCacheType.
         */
        public String getAdPlatform() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = adPlatform;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Changes the value both getAdPlatform and getCacheType return.
         */
        public void setAdPlatform(String adPlatform) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adPlatform = adPlatform;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }


        /**
         * Ad name from "adName".
         */
        public String getAdName() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = adName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the name unchanged.
         */
        public void setAdName(String adName) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adName = adName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Flag without an annotation; its meaning is only in the field's javadoc, and no method
         * here acts on it.
         */
        public boolean isMultiLvPrice() {
            long currentTimeMillis1 = System.currentTimeMillis();
            boolean result = multiLvPrice;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the flag.
         */
        public void setMultiLvPrice(boolean multiLvPrice) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.multiLvPrice = multiLvPrice;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item strategy id.
         */
        public String getAutoStrategyId() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = autoStrategyId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the id.
         */
        public void setAutoStrategyId(String autoStrategyId) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.autoStrategyId = autoStrategyId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item strategy mode code.
         */
        public int getAutoStrategyType() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = autoStrategyType;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores any int.
         */
        public void setAutoStrategyType(int autoStrategyType) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.autoStrategyType = autoStrategyType;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item strategy id, compared in equals.
         */
        public String getStgId() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = stgId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the id.
         */
        public void setStgId(String stgId) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.stgId = stgId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item strategy name.
         */
        public String getStgName() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = stgName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the name.
         */
        public void setStgName(String stgName) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.stgName = stgName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item crowd id, first part of the show-count key.
         */
        public String getCrowdId() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = crowdId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * A key already cached keeps the previous crowd id.
         */
        public void setCrowdId(String crowdId) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.crowdId = crowdId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Module id from "moduleId".
         */
        public String getModuleId() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = moduleId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the id.
         */
        public void setModuleId(String moduleId) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.moduleId = moduleId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Module name from "moduleName".
         */
        public String getModuleName() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = moduleName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the name.
         */
        public void setModuleName(String moduleName) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.moduleName = moduleName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Deprecated, yet still compared first in equals and mixed into hashCode, so its value
         * still decides equality.
         */
        @Deprecated
        public boolean isUseModule() {
            long currentTimeMillis1 = System.currentTimeMillis();
            boolean result = useModule;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Deprecated setter; changing the flag still changes the item's hash.
         */
        @Deprecated
        public void setUseModule(boolean useModule) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.useModule = useModule;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Ad type code from "adType".
         */
        public int getAdType() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = adType;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores any int.
         */
        public void setAdType(int adType) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adType = adType;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Ad type name.
         */
        public String getAdTypeName() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = adTypeName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the name.
         */
        public void setAdTypeName(String adTypeName) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adTypeName = adTypeName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Media-side position id of the item.
         */
        public String getCpAdPosId() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = cpAdPosId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the id.
         */
        public void setCpAdPosId(String cpAdPosId) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.cpAdPosId = cpAdPosId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Replaces the cached key: a non-null value is returned as is while both guards pass, and
         * null makes the next getter call rebuild from the current fields.
         */
        public void setRecordShowCountKey(String recordShowCountKey) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.recordShowCountKey = recordShowCountKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Value read from "outSort".
         */
        public int getPriorityS() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = priorityS;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the value.
         */
        public void setPriorityS(int priorityS) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.priorityS = priorityS;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item IP.
         */
        public String getIp() {
            long currentTimeMillis1 = System.currentTimeMillis();
            String result = ip;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the IP.
         */
        public void setIp(String ip) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.ip = ip;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Excluded from serialization because it is derived from thirdEcpm and revealEcpm on each
         * call.
         */
        @JSONField(serialize = false)
        public double getEcpmPrice() {
            long currentTimeMillis1 = System.currentTimeMillis();
            // Null becomes 0.00, so a missing "ecpm" takes the same path as an explicit 0.
            double localAdECPM = getThirdEcpm() == null ? 0.00 : getThirdEcpm();
            // The comparison is also true for -0.0, so any zero thirdEcpm switches to revealEcpm;
            // for example thirdEcpm null and revealEcpm 1.5 give 1.5, while thirdEcpm 2.0 gives
            // 2.0 whatever revealEcpm is.
            if (localAdECPM == 0.0) {
                // 使用竞败eCPM
                localAdECPM = getRevealEcpm();
            }
            // The result can still be 0 when both values are zero.
            double result = localAdECPM;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Flag from "shakeStatus".
         */
        public boolean isShakeStatus() {
            long currentTimeMillis1 = System.currentTimeMillis();
            boolean result = shakeStatus;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the flag.
         */
        public void setShakeStatus(boolean shakeStatus) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.shakeStatus = shakeStatus;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Share-click flag, false by default.
         */
        public boolean isOpenShare() {
            long currentTimeMillis1 = System.currentTimeMillis();
            boolean result = openShare;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the flag.
         */
        public void setOpenShare(boolean openShare) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.openShare = openShare;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Value from "property"; its codes follow the field javadoc, and no method here reads
         * them.
         */
        public int getProperty() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = property;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores any int with no range check.
         */
        public void setProperty(int property) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.property = property;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Item muted code, MUTED_NO_CONFIG by default; independent of the bean's muted.
         */
        public int getMuted() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = muted;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores any int; values outside 0 to 2 are not rejected.
         */
        public void setMuted(int muted) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.muted = muted;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Feed style code from "adStyle", 2 by default.
         */
        public int getAdStyle() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = adStyle;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the code with no check against the listed styles.
         */
        public void setAdStyle(int adStyle) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.adStyle = adStyle;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * 3 by default.
         */
        public int getScreenAdCountDown() {
            long currentTimeMillis1 = System.currentTimeMillis();
            int result = screenAdCountDown;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the value unchecked.
         */
        public void setScreenAdCountDown(int screenAdCountDown) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.screenAdCountDown = screenAdCountDown;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Value from "bestWaiting", 10 * 1000L, that is 10000, by default.
         */
        public long getBestWaiting() {
            long currentTimeMillis1 = System.currentTimeMillis();
            long result = bestWaiting;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the value; equals and hashCode include it.
         */
        public void setBestWaiting(long bestWaiting) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.bestWaiting = bestWaiting;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * 0 by default; nothing in this class derives it from bestWaiting.
         */
        public long getParentBestWaiting() {
            long currentTimeMillis1 = System.currentTimeMillis();
            long result = parentBestWaiting;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Stores the value as given.
         */
        public void setParentBestWaiting(long parentBestWaiting) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.parentBestWaiting = parentBestWaiting;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Stores the rate unchecked.
         */
        public void setErrorClickRate(int errorClickRate) {
            long currentTimeMillis1 = System.currentTimeMillis();
            this.errorClickRate = errorClickRate;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377539L)
                TimingLogger.print(elapsed, "", System.out);
        }

        /**
         * Lets a subclass refuse equality with this type; equals calls it on the other object so
         * both sides must agree.
         */
        public boolean canEqual(final Object other) {
            long currentTimeMillis1 = System.currentTimeMillis();
            boolean result = other instanceof PositionConfigItem;
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377540L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }

        /**
         * Compares the item fields one by one and returns false at the first difference, running
         * the timing check on every exit.
         */
        @Override
        public boolean equals(final Object o) {
            long currentTimeMillis1 = System.currentTimeMillis();
            // Same reference is equal without reading any field.
            if (o == this) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here.
            if (!(o instanceof PositionConfigItem)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final PositionConfigItem other = (PositionConfigItem) o;
            // Asks the other side as well, so a subclass that overrides canEqual keeps equality
            // symmetric.
            if (!other.canEqual((Object) this)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            // Primitive fields come first because they are cheap to compare.
            if (this.isUseModule() != other.isUseModule()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getBidStrategyType() != other.getBidStrategyType()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getAutoStrategyType() != other.getAutoStrategyType()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getAdPositionType() != other.getAdPositionType()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getAdType() != other.getAdType()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getAdStyle() != other.getAdStyle()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getErrorClickRate() != other.getErrorClickRate()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getScreenAdCountDown() != other.getScreenAdCountDown()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getBestWaiting() != other.getBestWaiting()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getParentBestWaiting() != other.getParentBestWaiting()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getPriorityS() != other.getPriorityS()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getWeightL() != other.getWeightL()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.isMultiLvPrice() != other.isMultiLvPrice()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.isUseIcon() != other.isUseIcon()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getMaxShowCount() != other.getMaxShowCount()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getEcpmLimit() != other.getEcpmLimit()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.isUsePresetCache() != other.isUsePresetCache()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getProperty() != other.getProperty()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.getMuted() != other.getMuted()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.isOpenShare() != other.isOpenShare()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.doubleToLongBits in hashCode.
            if (Double.compare(this.getRevealEcpm(), other.getRevealEcpm()) != 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            if (this.isShakeStatus() != other.isShakeStatus()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            // Boxed and object fields use null-safe equality: two nulls match, and null against a
            // value does not.
            final Object this$thirdEcpm = this.getThirdEcpm();
            final Object other$thirdEcpm = other.getThirdEcpm();
            if (this$thirdEcpm == null ? other$thirdEcpm != null : !this$thirdEcpm.equals(other$thirdEcpm)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$adProductID = this.getAdProductID();
            final Object other$adProductID = other.getAdProductID();
            if (this$adProductID == null ? other$adProductID != null : !this$adProductID.equals(other$adProductID)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$adPositionID = this.getAdPositionID();
            final Object other$adPositionID = other.getAdPositionID();
            if (this$adPositionID == null ? other$adPositionID != null : !this$adPositionID.equals(other$adPositionID)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$vAdPosId = this.getVAdPosId();
            final Object other$vAdPosId = other.getVAdPosId();
            if (this$vAdPosId == null ? other$vAdPosId != null : !this$vAdPosId.equals(other$vAdPosId)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$vadPosName = this.getVadPosName();
            final Object other$vadPosName = other.getVadPosName();
            if (this$vadPosName == null ? other$vadPosName != null : !this$vadPosName.equals(other$vadPosName)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$stgId = this.getStgId();
            final Object other$stgId = other.getStgId();
            if (this$stgId == null ? other$stgId != null : !this$stgId.equals(other$stgId)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$stgName = this.getStgName();
            final Object other$stgName = other.getStgName();
            if (this$stgName == null ? other$stgName != null : !this$stgName.equals(other$stgName)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$crowdId = this.getCrowdId();
            final Object other$crowdId = other.getCrowdId();
            if (this$crowdId == null ? other$crowdId != null : !this$crowdId.equals(other$crowdId)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$autoStrategyId = this.getAutoStrategyId();
            final Object other$autoStrategyId = other.getAutoStrategyId();
            if (this$autoStrategyId == null ? other$autoStrategyId != null : !this$autoStrategyId.equals(other$autoStrategyId)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$moduleId = this.getModuleId();
            final Object other$moduleId = other.getModuleId();
            if (this$moduleId == null ? other$moduleId != null : !this$moduleId.equals(other$moduleId)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$moduleName = this.getModuleName();
            final Object other$moduleName = other.getModuleName();
            if (this$moduleName == null ? other$moduleName != null : !this$moduleName.equals(other$moduleName)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$cpAdPosId = this.getCpAdPosId();
            final Object other$cpAdPosId = other.getCpAdPosId();
            if (this$cpAdPosId == null ? other$cpAdPosId != null : !this$cpAdPosId.equals(other$cpAdPosId)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$adPosName = this.getAdPosName();
            final Object other$adPosName = other.getAdPosName();
            if (this$adPosName == null ? other$adPosName != null : !this$adPosName.equals(other$adPosName)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$adPositionTypeName = this.getAdPositionTypeName();
            final Object other$adPositionTypeName = other.getAdPositionTypeName();
            if (this$adPositionTypeName == null ? other$adPositionTypeName != null : !this$adPositionTypeName.equals(other$adPositionTypeName)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$adPlatform = this.getAdPlatform();
            final Object other$adPlatform = other.getAdPlatform();
            if (this$adPlatform == null ? other$adPlatform != null : !this$adPlatform.equals(other$adPlatform)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$adId = this.getAdId();
            final Object other$adId = other.getAdId();
            if (this$adId == null ? other$adId != null : !this$adId.equals(other$adId)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377539L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$adName = this.getAdName();
            final Object other$adName = other.getAdName();
            if (this$adName == null ? other$adName != null : !this$adName.equals(other$adName)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377540L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$adTypeName = this.getAdTypeName();
            final Object other$adTypeName = other.getAdTypeName();
            if (this$adTypeName == null ? other$adTypeName != null : !this$adTypeName.equals(other$adTypeName)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377540L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            // Calls getRecordShowCountKey on both items, which can build and cache a key as a side
            // effect of comparing.
            final Object this$recordShowCountKey = this.getRecordShowCountKey();
            final Object other$recordShowCountKey = other.getRecordShowCountKey();
            if (this$recordShowCountKey == null ? other$recordShowCountKey != null : !this$recordShowCountKey.equals(other$recordShowCountKey)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377540L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$ip = this.getIp();
            final Object other$ip = other.getIp();
            if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377540L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            final Object this$useLocalStgReason = this.getUseLocalStgReason();
            final Object other$useLocalStgReason = other.getUseLocalStgReason();
            if (this$useLocalStgReason == null ? other$useLocalStgReason != null : !this$useLocalStgReason.equals(other$useLocalStgReason)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1765441377540L)
                    TimingLogger.print(elapsed, "", System.out);
                return false;
            }
            // Reached only when every compared field matched.
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377540L)
                TimingLogger.print(elapsed, "", System.out);
            return true;
        }

        /**
         * Mixes the same fields equals compares, so equal items give equal hashes.
         */
        @Override
        public int hashCode() {
            long currentTimeMillis1 = System.currentTimeMillis();
            // Each step multiplies the running value by 59 and adds one field's contribution.
            final int PRIME = 59;
            int result = 1;
            // true adds 79 and false adds 97, so the two states give different contributions.
            result = result * PRIME + (this.isUseModule() ? 79 : 97);
            result = result * PRIME + this.getBidStrategyType();
            result = result * PRIME + this.getAutoStrategyType();
            result = result * PRIME + this.getAdPositionType();
            result = result * PRIME + this.getAdType();
            result = result * PRIME + this.getAdStyle();
            result = result * PRIME + this.getErrorClickRate();
            result = result * PRIME + this.getScreenAdCountDown();
            final long $bestWaiting = this.getBestWaiting();
            // A long folds its high half into its low half; bestWaiting 10000 has zero high bits,
            // so it contributes 10000.
            result = result * PRIME + (int) ($bestWaiting >>> 32 ^ $bestWaiting);
            final long $parentBestWaiting = this.getParentBestWaiting();
            result = result * PRIME + (int) ($parentBestWaiting >>> 32 ^ $parentBestWaiting);
            result = result * PRIME + this.getPriorityS();
            result = result * PRIME + this.getWeightL();
            result = result * PRIME + (this.isMultiLvPrice() ? 79 : 97);
            result = result * PRIME + (this.isUseIcon() ? 79 : 97);
            result = result * PRIME + this.getMaxShowCount();
            result = result * PRIME + this.getEcpmLimit();
            result = result * PRIME + (this.isUsePresetCache() ? 79 : 97);
            result = result * PRIME + this.getProperty();
            result = result * PRIME + this.getMuted();
            result = result * PRIME + (this.isOpenShare() ? 79 : 97);
            // doubleToLongBits turns the double into bits before folding, in line with
            // Double.compare in equals.
            final long $revealEcpm = Double.doubleToLongBits(this.getRevealEcpm());
            result = result * PRIME + (int) ($revealEcpm >>> 32 ^ $revealEcpm);
            result = result * PRIME + (this.isShakeStatus() ? 79 : 97);
            final Object $thirdEcpm = this.getThirdEcpm();
            // A null boxed or object field adds 43 in place of its hash.
            result = result * PRIME + ($thirdEcpm == null ? 43 : $thirdEcpm.hashCode());
            final Object $adProductID = this.getAdProductID();
            result = result * PRIME + ($adProductID == null ? 43 : $adProductID.hashCode());
            final Object $adPositionID = this.getAdPositionID();
            result = result * PRIME + ($adPositionID == null ? 43 : $adPositionID.hashCode());
            final Object $vAdPosId = this.getVAdPosId();
            result = result * PRIME + ($vAdPosId == null ? 43 : $vAdPosId.hashCode());
            final Object $vadPosName = this.getVadPosName();
            result = result * PRIME + ($vadPosName == null ? 43 : $vadPosName.hashCode());
            final Object $stgId = this.getStgId();
            result = result * PRIME + ($stgId == null ? 43 : $stgId.hashCode());
            final Object $stgName = this.getStgName();
            result = result * PRIME + ($stgName == null ? 43 : $stgName.hashCode());
            final Object $crowdId = this.getCrowdId();
            result = result * PRIME + ($crowdId == null ? 43 : $crowdId.hashCode());
            final Object $autoStrategyId = this.getAutoStrategyId();
            result = result * PRIME + ($autoStrategyId == null ? 43 : $autoStrategyId.hashCode());
            final Object $moduleId = this.getModuleId();
            result = result * PRIME + ($moduleId == null ? 43 : $moduleId.hashCode());
            final Object $moduleName = this.getModuleName();
            result = result * PRIME + ($moduleName == null ? 43 : $moduleName.hashCode());
            final Object $cpAdPosId = this.getCpAdPosId();
            result = result * PRIME + ($cpAdPosId == null ? 43 : $cpAdPosId.hashCode());
            final Object $adPosName = this.getAdPosName();
            result = result * PRIME + ($adPosName == null ? 43 : $adPosName.hashCode());
            final Object $adPositionTypeName = this.getAdPositionTypeName();
            result = result * PRIME + ($adPositionTypeName == null ? 43 : $adPositionTypeName.hashCode());
            final Object $adPlatform = this.getAdPlatform();
            result = result * PRIME + ($adPlatform == null ? 43 : $adPlatform.hashCode());
            final Object $adId = this.getAdId();
            result = result * PRIME + ($adId == null ? 43 : $adId.hashCode());
            final Object $adName = this.getAdName();
            result = result * PRIME + ($adName == null ? 43 : $adName.hashCode());
            final Object $adTypeName = this.getAdTypeName();
            result = result * PRIME + ($adTypeName == null ? 43 : $adTypeName.hashCode());
            // As in equals, this getter call can build and cache the key.
            final Object $recordShowCountKey = this.getRecordShowCountKey();
            result = result * PRIME + ($recordShowCountKey == null ? 43 : $recordShowCountKey.hashCode());
            final Object $ip = this.getIp();
            result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
            final Object $useLocalStgReason = this.getUseLocalStgReason();
            result = result * PRIME + ($useLocalStgReason == null ? 43 : $useLocalStgReason.hashCode());
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377540L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }


        /**
         * Joins decoded label pieces with the item's main values and passes the builder to
         * TimingLogger.build for the final string.
         */
        @Override
        public String toString() {
            long currentTimeMillis1 = System.currentTimeMillis();
            StringBuilder builder1 = new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdProductID())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdPositionID())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getVAdPosId())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getBidStrategyType())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdPlatform())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdId())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getThirdEcpm())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPriorityS())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getWeightL())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isUsePresetCache())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getMuted())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isOpenShare())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isShakeStatus());
            // The returned text is whatever TimingLogger.build makes of the builder.
            String result = TimingLogger.build(new byte[]{}, new byte[]{}, builder1);
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377540L)
                TimingLogger.print(elapsed, "", System.out);
            return result;
        }
    }


    /**
     * Writes the bean's fields in order; appending getAdConfig and getBidConfigs puts each list's
     * text in, which calls toString on every item in it.
     */
    @Override
    public String toString() {
        long currentTimeMillis1 = System.currentTimeMillis();
        StringBuilder builder1 = new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdConfig())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getBidConfigs())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAutoStrategyType())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAutoStrategyId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getBidStrategyType())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdPoolId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdPoolName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getIntervalTime())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getStgId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getStgName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getCrowdId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getModuleId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getModuleName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getVAdPosId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getVadPosName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getCpAdPosId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdPosId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAudienceId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdPositionType())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdPositionTypeName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdPosName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isCacheEmptyAutoPush())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isCacheNotEmptyAutoBidding())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isEnableCache())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isEnableCacheHighEcpmAdPool())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isUsePresetCache())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getShowLimit())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getEcpmLimit())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getIp())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isUsePreStg())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLimitStg())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLimitPlatform())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLimitAdId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isLocalCacheConfig())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isAlgStrategy())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPredictEcpmMap())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPredictId())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getMuted())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getFillAdTargetNum())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getBidEcpmLimit());
        // TimingLogger.build produces the final string from the builder.
        String result = TimingLogger.build(new byte[]{}, new byte[]{}, builder1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377542L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * True only for codes 2 and 5; serialize = false has effect only on instance getters fastjson
     * would see.
     */
    @JSONField(serialize = false)
    public static boolean isAutoStrategy(int autoStrategyType) {
        long currentTimeMillis1 = System.currentTimeMillis();
        // For example 5 gives true, 3 gives false, and the default 0 gives false.
        boolean result = autoStrategyType == 2 || autoStrategyType == 5;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Returns the raw "supportCacheStatus" flag without inverting it, so callers apply the meaning
     * given in the field's comment.
     */
    public boolean isEnableCache() {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = enableCache;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Algorithm strategy flag, false by default.
     */
    public boolean isAlgStrategy() {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = algStrategy;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the flag; it takes part in equals and hashCode.
     */
    public void setAlgStrategy(boolean algStrategy) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.algStrategy = algStrategy;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Returns the map by reference, null when unset.
     */
    public Map<String, Double> getPredictEcpmMap() {
        long currentTimeMillis1 = System.currentTimeMillis();
        Map<String, Double> result = predictEcpmMap;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Keeps the caller's map; changes made to it later show up here.
     */
    public void setPredictEcpmMap(Map<String, Double> predictEcpmMap) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.predictEcpmMap = predictEcpmMap;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Prediction id.
     */
    public String getPredictId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String result = predictId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the id unchanged.
     */
    public void setPredictId(String predictId) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.predictId = predictId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * The bean's muted code; items keep their own and nothing here copies one into the other.
     */
    public int getMuted() {
        long currentTimeMillis1 = System.currentTimeMillis();
        int result = muted;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores any int; nothing limits it to the three MUTED constants.
     */
    public void setMuted(int muted) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.muted = muted;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Sets the "supportCacheStatus" flag; the JSON key comes from the field's annotation, not from
     * this setter's name.
     */
    public void setEnableCache(boolean enableCache) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.enableCache = enableCache;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * 1 by default.
     */
    public int getFillAdTargetNum() {
        long currentTimeMillis1 = System.currentTimeMillis();
        int result = fillAdTargetNum;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores the value unchecked, so 0 or negative numbers are kept as given.
     */
    public void setFillAdTargetNum(int fillAdTargetNum) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.fillAdTargetNum = fillAdTargetNum;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * 0.0 by default.
     */
    public double getBidEcpmLimit() {
        long currentTimeMillis1 = System.currentTimeMillis();
        double result = bidEcpmLimit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Stores any double, including NaN, which equals treats as equal to itself.
     */
    public void setBidEcpmLimit(double bidEcpmLimit) {
        long currentTimeMillis1 = System.currentTimeMillis();
        this.bidEcpmLimit = bidEcpmLimit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
    }

    /**
     * Lets a subclass refuse equality with this type; equals calls it on the other side.
     */
    public boolean canEqual(final Object other) {
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean result = other instanceof PositionConfigBean;
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }

    /**
     * Compares the bean fields one by one, primitives first, and returns false at the first
     * difference.
     */
    @Override
    public boolean equals(final Object o) {
        long currentTimeMillis1 = System.currentTimeMillis();
        // Same reference is equal at once.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof PositionConfigBean)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final PositionConfigBean other = (PositionConfigBean) o;
        // Checking the other side keeps equality symmetric when a subclass overrides canEqual.
        if (!other.canEqual((Object) this)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.getAutoStrategyType() != other.getAutoStrategyType()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.getBidStrategyType() != other.getBidStrategyType()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.getIntervalTime() != other.getIntervalTime()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.getAdPositionType() != other.getAdPositionType()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.isCacheEmptyAutoPush() != other.isCacheEmptyAutoPush()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.isCacheNotEmptyAutoBidding() != other.isCacheNotEmptyAutoBidding()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.isEnableCache() != other.isEnableCache()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.isEnableCacheHighEcpmAdPool() != other.isEnableCacheHighEcpmAdPool()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.isConfigFromCache() != other.isConfigFromCache()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.isUsePresetCache() != other.isUsePresetCache()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.getShowLimit() != other.getShowLimit()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.getEcpmLimit() != other.getEcpmLimit()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.isUsePreStg() != other.isUsePreStg()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.isLocalCacheConfig() != other.isLocalCacheConfig()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.isAlgStrategy() != other.isAlgStrategy()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.getMuted() != other.getMuted()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        if (this.getFillAdTargetNum() != other.getFillAdTargetNum()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, in line with hashCode.
        if (Double.compare(this.getBidEcpmLimit(), other.getBidEcpmLimit()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        // List equality compares item by item in order through PositionConfigItem.equals, which
        // can cache show-count keys on those items.
        final Object this$adConfig = this.getAdConfig();
        final Object other$adConfig = other.getAdConfig();
        if (this$adConfig == null ? other$adConfig != null : !this$adConfig.equals(other$adConfig)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$bidConfigs = this.getBidConfigs();
        final Object other$bidConfigs = other.getBidConfigs();
        if (this$bidConfigs == null ? other$bidConfigs != null : !this$bidConfigs.equals(other$bidConfigs)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$autoStrategyId = this.getAutoStrategyId();
        final Object other$autoStrategyId = other.getAutoStrategyId();
        if (this$autoStrategyId == null ? other$autoStrategyId != null : !this$autoStrategyId.equals(other$autoStrategyId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$adPoolId = this.getAdPoolId();
        final Object other$adPoolId = other.getAdPoolId();
        if (this$adPoolId == null ? other$adPoolId != null : !this$adPoolId.equals(other$adPoolId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$adPoolName = this.getAdPoolName();
        final Object other$adPoolName = other.getAdPoolName();
        if (this$adPoolName == null ? other$adPoolName != null : !this$adPoolName.equals(other$adPoolName)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$stgId = this.getStgId();
        final Object other$stgId = other.getStgId();
        if (this$stgId == null ? other$stgId != null : !this$stgId.equals(other$stgId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$stgName = this.getStgName();
        final Object other$stgName = other.getStgName();
        if (this$stgName == null ? other$stgName != null : !this$stgName.equals(other$stgName)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$crowdId = this.getCrowdId();
        final Object other$crowdId = other.getCrowdId();
        if (this$crowdId == null ? other$crowdId != null : !this$crowdId.equals(other$crowdId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$moduleId = this.getModuleId();
        final Object other$moduleId = other.getModuleId();
        if (this$moduleId == null ? other$moduleId != null : !this$moduleId.equals(other$moduleId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$moduleName = this.getModuleName();
        final Object other$moduleName = other.getModuleName();
        if (this$moduleName == null ? other$moduleName != null : !this$moduleName.equals(other$moduleName)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$vAdPosId = this.getVAdPosId();
        final Object other$vAdPosId = other.getVAdPosId();
        if (this$vAdPosId == null ? other$vAdPosId != null : !this$vAdPosId.equals(other$vAdPosId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$vadPosName = this.getVadPosName();
        final Object other$vadPosName = other.getVadPosName();
        if (this$vadPosName == null ? other$vadPosName != null : !this$vadPosName.equals(other$vadPosName)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$cpAdPosId = this.getCpAdPosId();
        final Object other$cpAdPosId = other.getCpAdPosId();
        if (this$cpAdPosId == null ? other$cpAdPosId != null : !this$cpAdPosId.equals(other$cpAdPosId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$adPosId = this.getAdPosId();
        final Object other$adPosId = other.getAdPosId();
        if (this$adPosId == null ? other$adPosId != null : !this$adPosId.equals(other$adPosId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$audienceId = this.getAudienceId();
        final Object other$audienceId = other.getAudienceId();
        if (this$audienceId == null ? other$audienceId != null : !this$audienceId.equals(other$audienceId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$adPositionTypeName = this.getAdPositionTypeName();
        final Object other$adPositionTypeName = other.getAdPositionTypeName();
        if (this$adPositionTypeName == null ? other$adPositionTypeName != null : !this$adPositionTypeName.equals(other$adPositionTypeName)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$adPosName = this.getAdPosName();
        final Object other$adPosName = other.getAdPosName();
        if (this$adPosName == null ? other$adPosName != null : !this$adPosName.equals(other$adPosName)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$ip = this.getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$limitStg = this.getLimitStg();
        final Object other$limitStg = other.getLimitStg();
        if (this$limitStg == null ? other$limitStg != null : !this$limitStg.equals(other$limitStg)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$limitPlatform = this.getLimitPlatform();
        final Object other$limitPlatform = other.getLimitPlatform();
        if (this$limitPlatform == null ? other$limitPlatform != null : !this$limitPlatform.equals(other$limitPlatform)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$limitAdId = this.getLimitAdId();
        final Object other$limitAdId = other.getLimitAdId();
        if (this$limitAdId == null ? other$limitAdId != null : !this$limitAdId.equals(other$limitAdId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$predictEcpmMap = this.getPredictEcpmMap();
        final Object other$predictEcpmMap = other.getPredictEcpmMap();
        if (this$predictEcpmMap == null ? other$predictEcpmMap != null : !this$predictEcpmMap.equals(other$predictEcpmMap)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$predictId = this.getPredictId();
        final Object other$predictId = other.getPredictId();
        if (this$predictId == null ? other$predictId != null : !this$predictId.equals(other$predictId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        final Object this$useLocalStgReason = this.getUseLocalStgReason();
        final Object other$useLocalStgReason = other.getUseLocalStgReason();
        if (this$useLocalStgReason == null ? other$useLocalStgReason != null : !this$useLocalStgReason.equals(other$useLocalStgReason)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1765441377541L)
                TimingLogger.print(elapsed, "", System.out);
            return false;
        }
        // Reached only when every compared field matched.
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return true;
    }

    /**
     * Mixes the same fields equals compares, with the item rules: multiply by 59, 79 or 97 for
     * booleans, 43 for nulls.
     */
    @Override
    public int hashCode() {
        long currentTimeMillis1 = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        // Starting from 1, an autoStrategyType of 2 gives 1 * 59 + 2 = 61 before the next field is
        // added.
        result = result * PRIME + this.getAutoStrategyType();
        result = result * PRIME + this.getBidStrategyType();
        result = result * PRIME + this.getIntervalTime();
        result = result * PRIME + this.getAdPositionType();
        result = result * PRIME + (this.isCacheEmptyAutoPush() ? 79 : 97);
        result = result * PRIME + (this.isCacheNotEmptyAutoBidding() ? 79 : 97);
        result = result * PRIME + (this.isEnableCache() ? 79 : 97);
        result = result * PRIME + (this.isEnableCacheHighEcpmAdPool() ? 79 : 97);
        result = result * PRIME + (this.isConfigFromCache() ? 79 : 97);
        result = result * PRIME + (this.isUsePresetCache() ? 79 : 97);
        result = result * PRIME + this.getShowLimit();
        result = result * PRIME + this.getEcpmLimit();
        result = result * PRIME + (this.isUsePreStg() ? 79 : 97);
        result = result * PRIME + (this.isLocalCacheConfig() ? 79 : 97);
        result = result * PRIME + (this.isAlgStrategy() ? 79 : 97);
        result = result * PRIME + this.getMuted();
        result = result * PRIME + this.getFillAdTargetNum();
        final long $bidEcpmLimit = Double.doubleToLongBits(this.getBidEcpmLimit());
        // bidEcpmLimit 0.0 has all bits zero, so it adds 0 after the multiplication.
        result = result * PRIME + (int) ($bidEcpmLimit >>> 32 ^ $bidEcpmLimit);
        final Object $adConfig = this.getAdConfig();
        // An ArrayList hash is built from each item's hashCode, so this step can also cache
        // show-count keys on the items.
        result = result * PRIME + ($adConfig == null ? 43 : $adConfig.hashCode());
        final Object $bidConfigs = this.getBidConfigs();
        result = result * PRIME + ($bidConfigs == null ? 43 : $bidConfigs.hashCode());
        final Object $autoStrategyId = this.getAutoStrategyId();
        result = result * PRIME + ($autoStrategyId == null ? 43 : $autoStrategyId.hashCode());
        final Object $adPoolId = this.getAdPoolId();
        result = result * PRIME + ($adPoolId == null ? 43 : $adPoolId.hashCode());
        final Object $adPoolName = this.getAdPoolName();
        result = result * PRIME + ($adPoolName == null ? 43 : $adPoolName.hashCode());
        final Object $stgId = this.getStgId();
        result = result * PRIME + ($stgId == null ? 43 : $stgId.hashCode());
        final Object $stgName = this.getStgName();
        result = result * PRIME + ($stgName == null ? 43 : $stgName.hashCode());
        final Object $crowdId = this.getCrowdId();
        result = result * PRIME + ($crowdId == null ? 43 : $crowdId.hashCode());
        final Object $moduleId = this.getModuleId();
        result = result * PRIME + ($moduleId == null ? 43 : $moduleId.hashCode());
        final Object $moduleName = this.getModuleName();
        result = result * PRIME + ($moduleName == null ? 43 : $moduleName.hashCode());
        final Object $vAdPosId = this.getVAdPosId();
        result = result * PRIME + ($vAdPosId == null ? 43 : $vAdPosId.hashCode());
        final Object $vadPosName = this.getVadPosName();
        result = result * PRIME + ($vadPosName == null ? 43 : $vadPosName.hashCode());
        final Object $cpAdPosId = this.getCpAdPosId();
        result = result * PRIME + ($cpAdPosId == null ? 43 : $cpAdPosId.hashCode());
        final Object $adPosId = this.getAdPosId();
        result = result * PRIME + ($adPosId == null ? 43 : $adPosId.hashCode());
        final Object $audienceId = this.getAudienceId();
        result = result * PRIME + ($audienceId == null ? 43 : $audienceId.hashCode());
        final Object $adPositionTypeName = this.getAdPositionTypeName();
        result = result * PRIME + ($adPositionTypeName == null ? 43 : $adPositionTypeName.hashCode());
        final Object $adPosName = this.getAdPosName();
        result = result * PRIME + ($adPosName == null ? 43 : $adPosName.hashCode());
        final Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        final Object $limitStg = this.getLimitStg();
        result = result * PRIME + ($limitStg == null ? 43 : $limitStg.hashCode());
        final Object $limitPlatform = this.getLimitPlatform();
        result = result * PRIME + ($limitPlatform == null ? 43 : $limitPlatform.hashCode());
        final Object $limitAdId = this.getLimitAdId();
        result = result * PRIME + ($limitAdId == null ? 43 : $limitAdId.hashCode());
        final Object $predictEcpmMap = this.getPredictEcpmMap();
        result = result * PRIME + ($predictEcpmMap == null ? 43 : $predictEcpmMap.hashCode());
        final Object $predictId = this.getPredictId();
        result = result * PRIME + ($predictId == null ? 43 : $predictId.hashCode());
        final Object $useLocalStgReason = this.getUseLocalStgReason();
        // The last object field; the int arithmetic wraps around, which leaves the result valid as
        // a hash.
        result = result * PRIME + ($useLocalStgReason == null ? 43 : $useLocalStgReason.hashCode());
        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
        if (elapsed > 1765441377541L)
            TimingLogger.print(elapsed, "", System.out);
        return result;
    }
}
