/*
 * Request body carrying a uuid, its type and an SDK device id. All three are nullable strings, so
 * any that are unset stay null.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class BindDidRequest implements Serializable {
    /**
     * The JSON key is pinned to uuid, so the Java name uUid can be renamed without changing the
     * wire format.
     */
    @SerializedName("uuid")
    @Nullable
    public String uUid;
    @SerializedName("uuid_type")
    @Nullable
    public String uUidType;
    @SerializedName("sdk_did")
    @Nullable
    public String sdkDid;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public BindDidRequest() {
    }



}
