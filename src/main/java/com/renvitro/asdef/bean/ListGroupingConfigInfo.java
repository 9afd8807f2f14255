/*
 * Serializable bean for one grouping-config record: code, status, id, product id, description,
 * device letter and a raw configData JSON string. Besides plain getters and setters, getAbValue
 * parses configData with fastjson and returns one string field from it, never null. @Keep stops
 * shrinking tools from removing or renaming the class.
 */
package com.renvitro.asdef.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import unnamed.StringDecoder2;

@Keep
public class ListGroupingConfigInfo implements Serializable {
    private int code;
    /**
     * Raw JSON text that getAbValue parses again on every call; nothing is cached.
     */
    private String configData;
    private String desc;
    private String deviceLastLetter;
    private long id;
    private String prdId;
    private int status;

    /**
     * Returns an empty string when configData parses to null or lacks the field; malformed JSON is
     * not caught, so the parser's exception reaches the caller.
     */
    public String getAbValue() {
        String groupingValue = "";
        JSONObject configDataObject = JSON.parseObject(configData);
        if (configDataObject == null) {
            return groupingValue;
        }
        groupingValue = configDataObject.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (groupingValue == null) {
            groupingValue = "";
        }
        return groupingValue;
    }

    public int getCode() {
        return this.code;
    }

    public String getConfigData() {
        return this.configData;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDeviceLastLetter() {
        return this.deviceLastLetter;
    }

    public long getId() {
        return this.id;
    }

    public String getPrdId() {
        return this.prdId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceLastLetter(String deviceLastLetter) {
        this.deviceLastLetter = deviceLastLetter;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
