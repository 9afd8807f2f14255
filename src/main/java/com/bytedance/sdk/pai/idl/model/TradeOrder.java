/*
 * Trade order record read from snake_case JSON keys: media user id, site id, trade_no and
 * out_trade_no, name, description, status and time, with optional Shortplay and ComboInstance
 * objects that may be null.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class TradeOrder implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("media_uid")
    public String mediaUID;

    @SerializedName("site_id")
    public long siteId;

    @SerializedName("trade_no")
    public String tradeNo;

    @SerializedName("out_trade_no")
    public String outTradeNo;

    @SerializedName("trade_name")
    public String tradeName;

    @SerializedName("trade_desc")
    public String tradeDesc;

    @SerializedName("trade_status")
    public TradeStatus tradeStatus;

    /**
     * Primitive long, so a missing trade_time reads as 0.
     */
    @SerializedName("trade_time")
    public long tradeTime;

    @Nullable
    public Shortplay shortplay;

    @Nullable
    public ComboInstance combo;

}
