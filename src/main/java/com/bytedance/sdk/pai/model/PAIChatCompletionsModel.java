/*
 * Holds a chat completion response mapped by Gson, with the choices list and token usage read from
 * the "choices" and "usage" keys.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIChatCompletionsModel {
    @SerializedName("choices")
    public List<PAIChoice> choices;
    /**
     * Starts as false, and unlike the other fields it has no SerializedName.
     */
    public Boolean hasMore = false;
    @SerializedName("usage")
    public PAIUsage usage;

    public List<PAIChoice> getChoices() {
        return this.choices;
    }

    public Boolean getHasMore() {
        return this.hasMore;
    }

    public PAIUsage getUsage() {
        return this.usage;
    }

    public void setChoices(List<PAIChoice> choices) {
        this.choices = choices;
    }

    public void setUsage(PAIUsage usage) {
        this.usage = usage;
    }

    public void getHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }
}
