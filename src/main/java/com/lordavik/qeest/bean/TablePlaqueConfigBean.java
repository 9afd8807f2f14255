/*
 * Holds one configuration record as plain fields with getters and setters. It is Serializable so
 * the whole record can be passed as one object, and @Keep stops code shrinking from renaming or
 * removing members that reflection-based mapping looks up by name. Unset int fields read as 0.
 */
package com.lordavik.qeest.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;

@Keep
public class TablePlaqueConfigBean implements Serializable {
    private int functionType; // 触发类型
    private String prdId;
    private String idea;  //活动创意

    private String activityChannel; //活动来源
    private int moduleType;
    /**
     * Boxed and nullable so "not set" stays distinct from 0; callers must null-check before
     * unboxing getMaxNum().
     */
    @Nullable
    private Integer maxNum; //最大次数



    public String getActivityChannel() {
        return activityChannel;
    }

    public int getFunctionType() {
        return functionType;
    }

    public String getIdea() {
        return idea;
    }

    @Nullable
    public Integer getMaxNum() {
        return maxNum;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getPrdId() {
        return prdId;
    }

    public String getPromotionPlatform() {
        return promotionPlatform;
    }

    /**
     * Declared after its getter, but it is still an ordinary instance field that starts as null
     * until setPromotionPlatform runs.
     */
    private String promotionPlatform;


    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public void setIdea(String idea) {
        this.idea = idea;
    }

    public void setMaxNum(@Nullable Integer maxNum) {
        this.maxNum = maxNum;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setPromotionPlatform(String promotionPlatform) {
        this.promotionPlatform = promotionPlatform;
    }
}
