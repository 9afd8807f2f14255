/*
 * Holds one bid result as Gson reads it from JSON: a list of ads, request and status identifiers,
 * timing values and a nested Skan object. Every field is nullable, so a missing key stays null
 * instead of becoming zero.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class BidData implements Serializable {
    /**
     * Boxed Integer rather than int, so an absent expiration_time reads as null and can be told
     * apart from a real 0.
     */
    @SerializedName("expiration_time")
    @Nullable
    public Integer expirationTime;
    @Nullable
    public List<Ad> ads;
    @SerializedName("request_id")
    @Nullable
    public String requestId;
    @SerializedName("status_code")
    @Nullable
    public Long statusCode;
    @Nullable
    public Skan skan;
    @SerializedName("processing_time")
    @Nullable
    public Integer processingTime;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public BidData() {
    }



}
