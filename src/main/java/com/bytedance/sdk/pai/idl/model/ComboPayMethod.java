/*
 * One way of paying for a combo: a pay type, an integer amount and a currency string, read from
 * PascalCase JSON keys.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class ComboPayMethod implements Serializable {
    @SerializedName("PayType")
    public PayType payType;
    /**
     * Primitive long, so an absent Amount reads as 0.
     */
    @SerializedName("Amount")
    public long amount;
    @SerializedName("Currency")
    public String currency;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public ComboPayMethod() {
    }



}
