/*
 * Request for a page of voices, narrowed by a list of speaker ids and a state value, using
 * capitalised JSON keys.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class QueryVoiceListRequest implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("SpeakerIds")
    public List<String> speakerIds;

    /**
     * Primitive fields are always written, so an unset page, page size or state goes out as 0.
     */
    @SerializedName("Page")
    public long page;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("State")
    public long state;

}
