/*
 * One image variant with a main URL, a backup URL and a definition label, filled by Gson from
 * PascalCase keys. Episode holds lists of these for its covers and posters.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class CoverImageV2 implements Serializable {
    @SerializedName("MainURL")
    public String mainURL;
    @SerializedName("Definition")
    public String definition;
    @SerializedName("BackupURL")
    public String backupURL;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public CoverImageV2() {
    }



}
