/*
 * Paging request for the list of available voices. It carries page size and page number, plus
 * optional gender, age and an extra JSON object. The public constructor sets only paging; the
 * other values come through setters.
 */
package com.bytedance.sdk.pai.model.tts;

import org.json.JSONObject;

public class PAIVoiceTypeListReq {

    /**
     * 页大小
     */
    public Long pageSize;
    /**
     * 开始页数
     */
    public Long page;
    /**
     * Gender and age are free-form strings with no checks; they stay null unless set.
     */
    public String gender;
    public String age;

    public JSONObject extra;

    /**
     * Private, so callers must use the (pageSize, page) constructor and always give paging values,
     * even if null.
     */
    private PAIVoiceTypeListReq() {
    }

    /**
     * 年龄
     */
    public String getAge() {
        return age;
    }

    /**
     * 额外信息
     */
    public JSONObject getExtra() {
        return extra;
    }

    /**
     * 性别
     */
    public String getGender() {
        return gender;
    }

    /**
     * 开始页数
     */
    public Long getPage() {
        return page;
    }

    /**
     * 页大小
     */
    public Long getPageSize() {
        return pageSize;
    }

    /**
     * 年龄
     */
    public void setAge(String age) {
        this.age = age;
    }

    /**
     * 额外信息
     */
    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    /**
     * 性别
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 开始页数
     */
    public void setPage(Long page) {
        this.page = page;
    }

    /**
     * 页大小
     */
    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Sets only the paging fields; gender, age and extra start as null.
     */
    public PAIVoiceTypeListReq(Long pageSize, Long page) {
        this.pageSize = pageSize;
        this.page = page;
    }
}
