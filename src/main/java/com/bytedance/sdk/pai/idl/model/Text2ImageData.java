/*
 * Result of a text-to-image call: generated images as base64 strings under binary_data_base_64,
 * image URLs under return_url, and Usage token and price counts.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Text2ImageData implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    @SerializedName("binary_data_base_64")
    public List<String> binaryDataBase64;

    @SerializedName("return_url")
    public List<String> returnUrl;

    public Usage usage;

}
