/*
 * One page of a voice list: the VoiceStatusData entries plus Total, Page and PageSize counters,
 * all bound to capitalised JSON keys.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class QueryVoiceListData implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("VoiceList")
    public List<VoiceStatusData> voiceList;

    /**
     * Primitive longs, so a missing key reads as 0, the same as a real zero.
     */
    @SerializedName("Total")
    public long total;

    @SerializedName("Page")
    public long page;

    @SerializedName("PageSize")
    public long pageSize;

}
