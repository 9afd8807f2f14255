/*
 * One entry of a chat completion response. Gson maps the "finish_reason", "index" and "message"
 * keys into plain fields, each with a getter and a setter.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

public class PAIChoice {
    @SerializedName("finish_reason")
    public String finishReason;
    @SerializedName("index")
    public Long index;
    @SerializedName("message")
    public PAIMessage message;

    public String getFinishReason() {
        return this.finishReason;
    }

    public Long getIndex() {
        return this.index;
    }

    public PAIMessage getMessage() {
        return this.message;
    }

    public void setFinishReason(String finishReason) {
        this.finishReason = finishReason;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public void setMessage(PAIMessage message) {
        this.message = message;
    }
}
