/*
 * Carries a text-to-speech request to the server. Gson writes each annotated field under its
 * snake_case key and the rest under their own names. Every value, the speed ratio included, is
 * sent as a string, and the two static fields are not serialized.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/** Text to speech request. */
@RpcKeep
public class VoiceSynthesisRequest implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("speed_text")
    public String speedText;

    @SerializedName("voice_type")
    public String voiceType;

    public String encoding;

    @SerializedName("speed_ratio")
    public String speedRatio;

    public String extra;

    @SerializedName("unlock_type")
    public String unlockType;

    @SerializedName("order_id")
    public String orderId;
}
