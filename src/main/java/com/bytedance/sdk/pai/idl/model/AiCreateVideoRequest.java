package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/** Video generation request: the prompt/image parts (JSON), ratio, seconds, resolution. */
@RpcKeep
public class AiCreateVideoRequest implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
    /** The request's parts as JSON: [{"type":"text","text":..},{"type":"image_url","image_url":..}]. */
    public String content;
    public String ratio;
    public Long duration;
    public Boolean watermark;
    public String resolution;
    @SerializedName("unlock_type")
    public String unlockType;
    @SerializedName("order_id")
    public String orderId;
}
