/*
 * Request to sign protocols, carrying the chosen protocol ids as one string under the JSON key
 * protocol_ids rather than as a list.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class SignProtocolRequest implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("protocol_ids")
    public String protocolIDs;

}
