/*
 * One page of a words list: the words as plain strings plus Total, Page and PageSize counters, in
 * the same paging shape as QueryVoiceListData.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class QueryWordsData implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("WordsList")
    public List<String> wordsList;

    /**
     * Total is kept as sent; nothing here checks it against the size of wordsList.
     */
    @SerializedName("Total")
    public long total;

    @SerializedName("Page")
    public long page;

    @SerializedName("PageSize")
    public long pageSize;

}
