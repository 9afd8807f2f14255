/*
 * Request for creating an order, with its parameters passed as one nullable string under
 * order_params rather than as typed fields.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class CreateOrderRequest implements Serializable {
    @SerializedName("order_params")
    @Nullable
    public String orderParams;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public CreateOrderRequest() {
    }



}
