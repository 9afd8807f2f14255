/*
 * Paged request for styles; page, page_size and extra are boxed and nullable, so unset values are
 * null and Gson by default leaves them out instead of sending 0.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class StyleListRequest implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @Nullable
    public Long page;

    @Nullable
    @SerializedName("page_size")
    public Long pageSize;

    @Nullable
    public String extra;

}
