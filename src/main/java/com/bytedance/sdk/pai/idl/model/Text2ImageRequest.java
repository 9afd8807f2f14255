/*
 * Text-to-image request: a prompt with optional seed, scale, strength, size, model version,
 * schedule, order and logo settings, plus input images as base64 strings. Most fields are boxed
 * and nullable, so unset options stay null and Gson by default leaves them out of the JSON.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Text2ImageRequest implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @Nullable
    public String prompt;

    @Nullable
    public Long seed;

    @Nullable
    public Double scale;

    /**
     * strength is a String while scale is a Double, so one is written as a JSON string and the
     * other as a JSON number.
     */
    @Nullable
    public String strength;

    @Nullable
    public String extra;

    @Nullable
    public Long width;

    @Nullable
    public Long height;

    /**
     * A Boolean flag under return_url, whereas Text2ImageData's return_url is a list of URLs.
     */
    @SerializedName("return_url")
    @Nullable
    public Boolean returnUrl;

    @SerializedName("req_key")
    @Nullable
    public String reqKey;

    @SerializedName("binary_data_base64")
    public List<String> binaryDataBase64;

    @SerializedName("req_schedule_conf")
    @Nullable
    public String reqScheduleConf;

    @SerializedName("use_pre_llm")
    @Nullable
    public Boolean usePreLlm;

    @SerializedName("use_sr")
    @Nullable
    public Boolean useSr;

    @SerializedName("order_id")
    @Nullable
    public String orderId;

    @SerializedName("unlock_type")
    @Nullable
    public String unlockType;

    @SerializedName("model_version")
    @Nullable
    public String modelVersion;

    @SerializedName("logo_info")
    public LogoInfo logoInfo;

    @SerializedName("ddim_steps")
    @Nullable
    public Long ddimSteps;

}
