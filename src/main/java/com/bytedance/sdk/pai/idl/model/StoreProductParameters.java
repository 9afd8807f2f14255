/*
 * Store product parameters read from snake_case JSON keys: numeric item, source app and campaign
 * ids, a string network id and version, an attribution signature, and a timestamp and nonce.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class StoreProductParameters implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("itunes_item_id")
    public long itunesItemId;

    @SerializedName("source_app_id")
    public long sourceAppId;

    @SerializedName("ad_network_id")
    public String adNetworkId;

    @SerializedName("campaign_id")
    public long campaignId;

    public String version;

    @SerializedName("attribution_signature")
    public String attributionSignature;

    /**
     * timestamp and nonce are primitive longs, so missing keys read as 0.
     */
    public long timestamp;

    public long nonce;

}
