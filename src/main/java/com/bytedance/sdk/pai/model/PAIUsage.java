/*
 * Gson-mapped usage figures of a call: prompt, completion and total token counts and a price, read
 * from snake_case JSON keys.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

public class PAIUsage {

    /**
     * These are primitive longs, so a key missing from the JSON leaves the value at 0 rather than
     * null.
     */
    @SerializedName("prompt_tokens")
    public long promptTokens;

    @SerializedName("completion_tokens")
    public long completionTokens;

    /**
     * Read as sent, with no check that it equals promptTokens plus completionTokens.
     */
    @SerializedName("total_tokens")
    public long totalTokens;

    @SerializedName("price")
    public long price;

    public long getCompletionTokens() {
        return completionTokens;
    }

    public long getPrice() {
        return price;
    }

    public long getPromptTokens() {
        return promptTokens;
    }

    public long getTotalTokens() {
        return totalTokens;
    }

    public void setCompletionTokens(long completionTokens) {
        this.completionTokens = completionTokens;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPromptTokens(long promptTokens) {
        this.promptTokens = promptTokens;
    }

    public void setTotalTokens(long totalTokens) {
        this.totalTokens = totalTokens;
    }

    @Override
    public String toString() {
        return "PAIUsage{" +
                "promptTokens=" + promptTokens +
                ", completionTokens=" + completionTokens +
                ", totalTokens=" + totalTokens +
                ", cost=" + price +
                '}';
    }
}
