/*
 * Holds one user's account record as a mutable bean: identifiers, display data, two
 * account-binding flags, timestamps and the current network location, each read and written
 * through a getter/setter pair. equals, hashCode and toString all read fields through the getters
 * rather than directly, and all three cover the same twenty fields, so two instances that compare
 * equal also produce the same hash. Every method times its own body with System.currentTimeMillis
 * and passes the elapsed milliseconds to TimingLogger.logElapsed only when they exceed a fixed
 * long constant. The @Keep and @JSONField annotations connect the class to reflection-based JSON
 * mapping by fastjson.
 */
package com.meldavia.wkdgv.base.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.TimingLogger;
import unnamed.StringDecoder2;

@Keep
public class UserInfo {
    /**
     * Every string field starts as null and stays null until a setter or the JSON mapper fills it;
     * equals and hashCode treat null as a value of its own rather than failing on it.
     */
    private String userId;
    /**
     * Defaults to false; hashCode folds it in as 79 when true and 97 when false.
     */
    private boolean bindWeixinFlag;
    private String weixinName;
    private String headImgUrl;
    private String winningIdea;
    private String userName;
    private String accessToken;
    private String deviceId;
    private String prdId;
    private String phoneNumber;
    /**
     * Plain int with no range check in its setter, so any value, negative ones included, is stored
     * and compared exactly as given.
     */
    private int sex;
    /**
     * A 64-bit value; hashCode XORs its upper and lower 32 bits together before adding it, so both
     * halves affect the hash.
     */
    private long ctime;
    private String weixinOpenId;
    private String weixinUnionId;
    /**
     * Compared by exact value in equals, so two records that differ only in this field are
     * unequal.
     */
    private long currentTimeStamp;
    private String aliUserId;
    private boolean bindAliFlag;
    /**
     * Added to the hash as its raw int value; nothing in the class checks its range or sign.
     */
    private int mustangUserNum;
    @JSONField(name = "currentIp")
    private String currentIp;
    /**
     * Same fixed key mapping as currentIp, under the key currentCity.
     */
    @JSONField(name = "currentCity")
    private String currentCity;

    /**
     * Returns true for any UserInfo, subclasses included, and false for null because instanceof is
     * false on null. equals calls it on the other object, so a subclass that overrides it to
     * demand its own type can keep equality symmetric.
     */
    public boolean canEqual(Object other) {
        // The timing wrapper here and in every other method measures wall-clock milliseconds; if
        // the system clock is stepped back during the call, elapsed comes out negative and never
        // passes the threshold.
        long start = System.currentTimeMillis();
        boolean result = other instanceof UserInfo;
        long elapsed = System.currentTimeMillis() - start;
        // The log call runs only when elapsed is greater than this long constant; otherwise the
        // method returns without any output.
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    /**
     * Compares all twenty fields, six primitives first and then fourteen strings, and returns
     * false at the first difference. Every exit path repeats the timing check before returning, so
     * a new early return needs the same two lines to keep logging consistent across paths.
     */
    @Override
    public boolean equals(Object o) {
        long start = System.currentTimeMillis();
        // Identity shortcut: an object is equal to itself without reading any field.
        if(o == this) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return true;
        }
        // Rejects null and any non-UserInfo object here, before the cast below could throw
        // ClassCastException.
        if(!(o instanceof UserInfo)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        UserInfo other = (UserInfo) o;
        // Asks the other object, not this one, whether it accepts a UserInfo. For a plain UserInfo
        // this is always true, so this branch returns false only when a subclass narrows canEqual.
        if(!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }

        // Primitive fields are checked before strings because each one compares with a single !=
        // and needs no null handling.
        if (this.isBindWeixinFlag() != other.isBindWeixinFlag()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        if (this.getSex() != other.getSex()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        // long values must match exactly; a ctime of 1000 against 1001 returns false here.
        if (this.getCtime() != other.getCtime()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        if (this.getCurrentTimeStamp() != other.getCurrentTimeStamp()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        if (this.isBindAliFlag() != other.isBindAliFlag()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        if (this.getMustangUserNum() != other.getMustangUserNum()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        // From here on each string comparison is null-safe. Two nulls count as a match, one null
        // against a non-null is a mismatch, and otherwise String.equals decides, so any difference
        // in case or whitespace makes the records unequal.
        String this$userId = this.getUserId();
        String other$userId = other.getUserId();
        if(this$userId == null? other$userId != null : !this$userId.equals(other$userId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$weixinName = this.getWeixinName();
        String other$weixinName = other.getWeixinName();
        if(this$weixinName == null? other$weixinName != null : !this$weixinName.equals(other$weixinName)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$headImgUrl = this.getHeadImgUrl();
        String other$headImgUrl = other.getHeadImgUrl();
        if(this$headImgUrl == null? other$headImgUrl != null : !this$headImgUrl.equals(other$headImgUrl)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$winningIdea = this.getWinningIdea();
        String other$winningIdea = other.getWinningIdea();
        if(this$winningIdea == null? other$winningIdea != null : !this$winningIdea.equals(other$winningIdea)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$userName = this.getUserName();
        String other$userName = other.getUserName();
        if(this$userName == null? other$userName != null : !this$userName.equals(other$userName)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        // The access token takes part in equality like any other field, so two records that differ
        // only in accessToken compare unequal.
        String this$accessToken = this.getAccessToken();
        String other$accessToken = other.getAccessToken();
        if(this$accessToken == null? other$accessToken != null : !this$accessToken.equals(other$accessToken)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$deviceId = this.getDeviceId();
        String other$deviceId = other.getDeviceId();
        if(this$deviceId == null? other$deviceId != null : !this$deviceId.equals(other$deviceId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$prdId = this.getPrdId();
        String other$prdId = other.getPrdId();
        if(this$prdId == null? other$prdId != null : !this$prdId.equals(other$prdId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$phoneNumber = this.getPhoneNumber();
        String other$phoneNumber = other.getPhoneNumber();
        if(this$phoneNumber == null? other$phoneNumber != null : !this$phoneNumber.equals(other$phoneNumber)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$weixinOpenId = this.getWeixinOpenId();
        String other$weixinOpenId = other.getWeixinOpenId();
        if(this$weixinOpenId == null? other$weixinOpenId != null : !this$weixinOpenId.equals(other$weixinOpenId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$weixinUnionId = this.getWeixinUnionId();
        String other$weixinUnionId = other.getWeixinUnionId();
        if(this$weixinUnionId == null? other$weixinUnionId != null : !this$weixinUnionId.equals(other$weixinUnionId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$aliUserId = this.getAliUserId();
        String other$aliUserId = other.getAliUserId();
        if(this$aliUserId == null? other$aliUserId != null : !this$aliUserId.equals(other$aliUserId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        // The two JSON-mapped fields are compared last; their @JSONField key names play no part in
        // equality.
        String this$currentIp = this.getCurrentIp();
        String other$currentIp = other.getCurrentIp();
        if(this$currentIp == null? other$currentIp != null : !this$currentIp.equals(other$currentIp)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        String this$currentCity = this.getCurrentCity();
        String other$currentCity = other.getCurrentCity();
        if(this$currentCity == null? other$currentCity != null : !this$currentCity.equals(other$currentCity)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
        // Reached only when all twenty fields matched.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return true;
    }

    /**
     * Combines the same twenty fields as equals, in the same order, with the running formula
     * result = result * 59 + fieldHash; int overflow wraps silently. Example with the first two
     * fields only: start at 1, bindWeixinFlag false gives 1*59+97 = 156, then sex 1 gives 156*59+1
     * = 9205.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        int PRIME = 59;
        int result = 1;
        // 79 and 97 are distinct constants, so true and false contribute different amounts to the
        // hash.
        result = result * PRIME + (this.isBindWeixinFlag()? 79 : 97);
        result = result * PRIME + this.getSex();
        long $ctime = this.getCtime();
        // XOR of the upper and lower halves, then a cast to int that keeps the low 32 bits. A
        // ctime of 5 gives 5, while 0x100000001 gives 1 ^ 0x100000001 = 0x100000000, whose low 32
        // bits are 0.
        result = result * PRIME + (int) ($ctime >>> 32 ^ $ctime);
        long $currentTimeStamp = this.getCurrentTimeStamp();
        result = result * PRIME + (int) ($currentTimeStamp >>> 32 ^ $currentTimeStamp);
        result = result * PRIME + (this.isBindAliFlag()? 79 : 97);
        result = result * PRIME + this.getMustangUserNum();
        String $userId = this.getUserId();
        // A null string contributes 43 instead of calling hashCode on null, which matches equals,
        // where two nulls are equal.
        result = result * PRIME + ($userId == null? 43 : $userId.hashCode());
        String $weixinName = this.getWeixinName();
        result = result * PRIME + ($weixinName == null? 43 : $weixinName.hashCode());
        String $headImgUrl = this.getHeadImgUrl();
        result = result * PRIME + ($headImgUrl == null? 43 : $headImgUrl.hashCode());
        String $winningIdea = this.getWinningIdea();
        result = result * PRIME + ($winningIdea == null? 43 : $winningIdea.hashCode());
        String $userName = this.getUserName();
        result = result * PRIME + ($userName == null? 43 : $userName.hashCode());
        String $accessToken = this.getAccessToken();
        // Because mutable fields like this one feed the hash, changing any field through a setter
        // changes hashCode. An instance stored as a HashMap key or HashSet element must not change
        // while it is stored, or lookups will stop finding it.
        result = result * PRIME + ($accessToken == null? 43 : $accessToken.hashCode());
        String $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null? 43 : $deviceId.hashCode());
        String $prdId = this.getPrdId();
        result = result * PRIME + ($prdId == null? 43 : $prdId.hashCode());
        String $phoneNumber = this.getPhoneNumber();
        result = result * PRIME + ($phoneNumber == null? 43 : $phoneNumber.hashCode());
        String $weixinOpenId = this.getWeixinOpenId();
        result = result * PRIME + ($weixinOpenId == null? 43 : $weixinOpenId.hashCode());
        String $weixinUnionId = this.getWeixinUnionId();
        result = result * PRIME + ($weixinUnionId == null? 43 : $weixinUnionId.hashCode());
        String $aliUserId = this.getAliUserId();
        result = result * PRIME + ($aliUserId == null? 43 : $aliUserId.hashCode());
        String $currentIp = this.getCurrentIp();
        result = result * PRIME + ($currentIp == null? 43 : $currentIp.hashCode());
        String $currentCity = this.getCurrentCity();
        result = result * PRIME + ($currentCity == null? 43 : $currentCity.hashCode());
        long elapsed = System.currentTimeMillis() - start;
        // This threshold is one larger than the one in equals; it only decides whether the log
        // call runs and has no effect on the returned hash.
        if (elapsed > 1765441371227L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    /**
     * Getters return the field as stored, with no defaulting; a string field that was never set
     * comes back as null, and callers must handle that.
     */
    public String getUserId() {
        long start = System.currentTimeMillis();
        String result = this.userId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371225L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    /**
     * The boolean accessor uses the is prefix, under which fastjson and other bean tools see a
     * property named bindWeixinFlag.
     */
    public boolean isBindWeixinFlag() {
        long start = System.currentTimeMillis();
        boolean result = this.bindWeixinFlag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371225L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getWeixinName() {
        long start = System.currentTimeMillis();
        String result = this.weixinName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371225L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getHeadImgUrl() {
        long start = System.currentTimeMillis();
        String result = this.headImgUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371225L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getWinningIdea() {
        long start = System.currentTimeMillis();
        String result = this.winningIdea;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371225L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getUserName() {
        long start = System.currentTimeMillis();
        String result = this.userName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371225L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    /**
     * Returns the token unchanged. toString also appends this value to its builder through this
     * getter.
     */
    public String getAccessToken() {
        long start = System.currentTimeMillis();
        String result = this.accessToken;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getDeviceId() {
        long start = System.currentTimeMillis();
        String result = this.deviceId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getPrdId() {
        long start = System.currentTimeMillis();
        String result = this.prdId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getPhoneNumber() {
        long start = System.currentTimeMillis();
        String result = this.phoneNumber;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    /**
     * Returns 0 until set, because int fields default to 0.
     */
    public int getSex() {
        long start = System.currentTimeMillis();
        int result = this.sex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    /**
     * Returns 0 until set; equals and hashCode both read this getter rather than the field.
     */
    public long getCtime() {
        long start = System.currentTimeMillis();
        long result = this.ctime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getWeixinOpenId() {
        long start = System.currentTimeMillis();
        String result = this.weixinOpenId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getWeixinUnionId() {
        long start = System.currentTimeMillis();
        String result = this.weixinUnionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    /**
     * A subclass that overrides this getter would change what equals, hashCode and toString see,
     * since none of them reads the field directly.
     */
    public long getCurrentTimeStamp() {
        long start = System.currentTimeMillis();
        long result = this.currentTimeStamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getAliUserId() {
        long start = System.currentTimeMillis();
        String result = this.aliUserId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public boolean isBindAliFlag() {
        long start = System.currentTimeMillis();
        boolean result = this.bindAliFlag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    /**
     * Read by equals, hashCode and toString; within this class it is written only by
     * setMustangUserNum.
     */
    public int getMustangUserNum() {
        long start = System.currentTimeMillis();
        int result = this.mustangUserNum;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getCurrentIp() {
        long start = System.currentTimeMillis();
        String result = this.currentIp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    public String getCurrentCity() {
        long start = System.currentTimeMillis();
        String result = this.currentCity;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    /**
     * Setters store the argument as given, with no null, empty or format check, and notify no one.
     * Each runs inside the same timing wrapper as the getters.
     */
    public void setUserId(String userId) {
        long start = System.currentTimeMillis();
        this.userId = userId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        long start = System.currentTimeMillis();
        this.bindWeixinFlag = bindWeixinFlag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setWeixinName(String weixinName) {
        long start = System.currentTimeMillis();
        this.weixinName = weixinName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setHeadImgUrl(String headImgUrl) {
        long start = System.currentTimeMillis();
        this.headImgUrl = headImgUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setWinningIdea(String winningIdea) {
        long start = System.currentTimeMillis();
        this.winningIdea = winningIdea;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setUserName(String userName) {
        long start = System.currentTimeMillis();
        this.userName = userName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    /**
     * Overwrites the previous token outright; no earlier value is kept once this returns.
     */
    public void setAccessToken(String accessToken) {
        long start = System.currentTimeMillis();
        this.accessToken = accessToken;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setDeviceId(String deviceId) {
        long start = System.currentTimeMillis();
        this.deviceId = deviceId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setPrdId(String prdId) {
        long start = System.currentTimeMillis();
        this.prdId = prdId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setPhoneNumber(String phoneNumber) {
        long start = System.currentTimeMillis();
        this.phoneNumber = phoneNumber;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    /**
     * Any int is accepted; this class maps no values to meanings.
     */
    public void setSex(int sex) {
        long start = System.currentTimeMillis();
        this.sex = sex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    /**
     * Accepts any long, negative values included; the XOR fold in hashCode handles the full 64-bit
     * range.
     */
    public void setCtime(long ctime) {
        long start = System.currentTimeMillis();
        this.ctime = ctime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setWeixinOpenId(String weixinOpenId) {
        long start = System.currentTimeMillis();
        this.weixinOpenId = weixinOpenId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setWeixinUnionId(String weixinUnionId) {
        long start = System.currentTimeMillis();
        this.weixinUnionId = weixinUnionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    /**
     * Not filled in automatically; the value stays 0 unless it is set here or by the JSON mapper.
     */
    public void setCurrentTimeStamp(long currentTimeStamp) {
        long start = System.currentTimeMillis();
        this.currentTimeStamp = currentTimeStamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setAliUserId(String aliUserId) {
        long start = System.currentTimeMillis();
        this.aliUserId = aliUserId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        long start = System.currentTimeMillis();
        this.bindAliFlag = bindAliFlag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    /**
     * Accepts any int, including 0 and negative values, with no bounds applied.
     */
    public void setMustangUserNum(int mustangUserNum) {
        long start = System.currentTimeMillis();
        this.mustangUserNum = mustangUserNum;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    /**
     * No IP format check; whatever string arrives, an empty one included, is stored and later
     * compared by exact text.
     */
    public void setCurrentIp(String currentIp) {
        long start = System.currentTimeMillis();
        this.currentIp = currentIp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    /**
     * Stored verbatim; equals compares it case-sensitively via String.equals.
     */
    public void setCurrentCity(String currentCity) {
        long start = System.currentTimeMillis();
        this.currentCity = currentCity;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371226L) TimingLogger.logElapsed(elapsed, "", System.out);
    }

    /**
     * Builds the text by appending, for each of the twenty fields in declaration order, a label
     * from StringDecoder2.decode followed by the field value read through its getter. It then
     * passes the builder to TimingLogger.build and returns whatever that yields.
     */
    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // StringBuilder.append writes a null string field as the four characters null instead of
        // throwing, so unset fields do not stop the build.
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getUserId());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.isBindWeixinFlag());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getWeixinName());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getHeadImgUrl());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getWinningIdea());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getUserName());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getAccessToken());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getDeviceId());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getPrdId());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getPhoneNumber());
        // Primitive values are appended as their standard decimal or true/false text; a sex of 2
        // becomes the character 2.
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getSex());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getCtime());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getWeixinOpenId());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getWeixinUnionId());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getCurrentTimeStamp());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getAliUserId());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.isBindAliFlag());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getMustangUserNum());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getCurrentIp());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getCurrentCity());
        // The builder is passed in whole, and the returned string comes from TimingLogger.build,
        // not from sb.toString().
        String result = TimingLogger.build(new byte[]{}, new byte[]{}, sb);
        long elapsed = System.currentTimeMillis() - start;
        // As in hashCode, the threshold only gates the log call; the string already built is
        // returned either way.
        if (elapsed > 1765441371227L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }
}
