/*
 * Describes one overlay ad setup: a base ad, the ad that covers it, how and when the overlay is
 * triggered, and a nested list of further OverlayAdBean entries, so a config can form a tree. Most
 * string getters turn null into "" so callers can compare without null checks; getProcessType and
 * getOverLapList return the stored value as is. The trigger constants are resolved once when the
 * class loads, while isSubProcess decodes its comparison value on every call.
 */
package com.welvetra.mejkh.bean;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.StringDecoder2;

@Keep
public class OverlayAdBean {
  /**
   * Resolved through StringDecoder2 at class load, so the values are fixed for the process;
   * compare them with equals, never ==.
   */
  public static final String OVERLAY_TRIGGER_TYPE_CLOSE =StringDecoder2.decode(new byte[]{},new byte[]{}); //关闭后触发
  public static final String OVERLAY_TRIGGER_TYPE_VOLUNTARILY =StringDecoder2.decode(new byte[]{},new byte[]{}); //自动触发
  public static final String OVERLAY_TRIGGER_TYPE_ACTIVE =StringDecoder2.decode(new byte[]{},new byte[]{});  //点击


    private String adId;
    private String adType;
    private String sceneCode;
    private String ecpmMin;
    private boolean ecpmShowStatus;
    private String overlapType;
    private String overlayAdId;
    private String overlayAdType;
    /**
     * Primitive with an explicit 0 default, so an absent value reads as 0, not null.
     */
    private int overlayStyle=0;//覆盖样式
    private int overlayTime=0; //最大覆盖广告展示时间
    private String triggerType; //触发类型
    private String voluntarilySecs; //自动触发时间
    private String processType; //流程类型

    /**
     * Same type as the parent, so each entry can carry its own overlay list; may be null when
     * nothing was set.
     */
    private List<OverlayAdBean> overLapList;


    /**
     * A null adId comes back as "", so getAdId().equals(...) never throws.
     */
    public String getAdId() {
        return adId==null?"":adId;
    }

    public String getAdType() {
        return adType==null?"":adType;
    }

    public String getEcpmMin() {
        return ecpmMin==null?"":ecpmMin;
    }

    public List<OverlayAdBean> getOverLapList() {
        return overLapList;
    }

    public String getOverlapType() {
        return overlapType==null?"":overlapType;
    }

    public String getOverlayAdId() {
        return overlayAdId==null?"":overlayAdId;
    }

    public String getOverlayAdType() {
        return overlayAdType==null?"":overlayAdType;
    }
    public int getOverlayStyle() {
        return overlayStyle;
    }

    public int getOverlayTime() {
        return overlayTime;
    }

    /**
     * Unlike the other string getters there is no "" fallback here; this can return null.
     */
    public String getProcessType() {
        return processType;
    }

    public String getSceneCode() {
        return sceneCode==null?"":sceneCode;
    }

    /**
     * triggerAuto and triggerClick read the raw field, not this getter, but a null triggerType
     * gives false either way.
     */
    public String getTriggerType(){
        return triggerType==null?"":triggerType;
    }

    public String getVoluntarilySecs() {
        return voluntarilySecs==null?"":voluntarilySecs;
    }

    public boolean isEcpmShowStatus() {
        return ecpmShowStatus;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setEcpmMin(String ecpmMin) {
        this.ecpmMin = ecpmMin;
    }

    public void setEcpmShowStatus(boolean ecpmShowStatus) {
        this.ecpmShowStatus = ecpmShowStatus;
    }

    public void setOverLapList(List<OverlayAdBean> overLapList) {
        this.overLapList = overLapList;
    }

    public void setOverlapType(String overlapType) {
        this.overlapType = overlapType;
    }

    public void setOverlayAdId(String overlayAdId) {
        this.overlayAdId = overlayAdId;
    }

    public void setOverlayAdType(String overlayAdType) {
        this.overlayAdType = overlayAdType;
    }

    public void setOverlayStyle(int overlayStyle) {
        this.overlayStyle = overlayStyle;
    }

    public void setOverlayTime(int overlayTime) {
        this.overlayTime = overlayTime;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void setVoluntarilySecs(String voluntarilySecs) {
        this.voluntarilySecs = voluntarilySecs;
    }


    public boolean isSubProcess(){
        // The decoded string is the receiver of equals, so a null processType returns false
        // instead of throwing.
        return StringDecoder2.decode(new byte[]{},new byte[]{}).equals(processType);
    }

    public boolean triggerAuto(){
        // Constant on the left of equals, so an unset triggerType yields false.
        return OVERLAY_TRIGGER_TYPE_VOLUNTARILY.equals(triggerType);
    }
    public boolean triggerClick(){
        return OVERLAY_TRIGGER_TYPE_ACTIVE.equals(triggerType);
    }
}
