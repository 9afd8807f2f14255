/*
 * Groups two nested blocks read from snake_case keys: an AdImpression under ad_impression and
 * StoreProductParameters under store_product_parameters; either is null when its key is missing.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Skan implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("ad_impression")
    public AdImpression adImpression;

    @SerializedName("store_product_parameters")
    public StoreProductParameters storeProductParameters;

}
