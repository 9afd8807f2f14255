/*
 * Result payload of an agreement cancellation: the agreement id, its new status code and the combo
 * name. Numeric fields default to 0 when absent.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class CancelAgreementData implements Serializable {
    @SerializedName("agreement_id")
    public long agreementId;
    @SerializedName("agreement_status")
    public long agreementStatus;
    @SerializedName("combo_name")
    public String comboName;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public CancelAgreementData() {
    }



}
