/*
 * Request for cancelling an agreement, giving its id and a cancel time. Both are boxed Long, so
 * either can be left null and kept distinct from 0.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class CancelAgreementRequest implements Serializable {
    @SerializedName("agreement_cancel_time")
    @Nullable
    public Long agreementCancelTime;
    @SerializedName("agreement_id")
    @Nullable
    public Long agreementId;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public CancelAgreementRequest() {
    }



}
