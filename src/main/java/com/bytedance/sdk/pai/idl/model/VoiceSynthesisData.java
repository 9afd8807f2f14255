/*
 * Holds the audio a text-to-speech call returns. Gson maps the JSON key binary_data_base64 to
 * binaryDataBase64, and duration stays the server's string rather than a parsed number.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/** Synthesized audio (base64) and its duration. */
@RpcKeep
public class VoiceSynthesisData implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("binary_data_base64")
    public String binaryDataBase64;

    public String duration;
}
