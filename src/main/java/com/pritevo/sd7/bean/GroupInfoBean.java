/*
 * Holds a response-style record with an int code, a description and a configData payload kept as a
 * raw string, and can serialize itself back to JSON with fastjson.
 */
package com.pritevo.sd7.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

@Keep
public class GroupInfoBean {
    private int code;
    private String configData; //交叉配置明细
    private String desc;

    public int getCode() {
        return code;
    }

    public String getConfigData() {
        return configData;
    }

    public String getDesc() {
        return desc;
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

    /**
     * fastjson walks the getters, so the output has code, configData and desc; configData is
     * written as a JSON string value, not as a parsed nested object.
     */
    public String toJSONString(){
        return JSON.toJSONString(this);
    }
}
