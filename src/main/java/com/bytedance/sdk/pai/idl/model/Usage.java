/*
 * Usage counts read from total_tokens, prompt_tokens and completion_tokens plus price, all
 * primitive longs that read as 0 when absent.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Usage implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    /**
     * Kept as sent; nothing here checks that the total equals prompt plus completion tokens.
     */
    @SerializedName("total_tokens")
    public long totalTokens;

    public long price;

    @SerializedName("prompt_tokens")
    public long promptTokens;

    @SerializedName("completion_tokens")
    public long completionTokens;

}
