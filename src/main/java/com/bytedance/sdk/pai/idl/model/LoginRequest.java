/*
 * Login request body in which every field is @Nullable, so callers set only what they have; keys
 * are renamed through @SerializedName, and siteId is sent as siteid with no underscore.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class LoginRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	@SerializedName("sdk_version")
	@Nullable
	public String sDKVersion;
	@SerializedName("siteid")
	@Nullable
	public String siteId;
	@Nullable
	public String uuid;
	@SerializedName("uuid_type")
	@Nullable
	public String uuidType;
	@SerializedName("vod_version")
	@Nullable
	public String vODVersion;
	@SerializedName("ouid_params")
	@Nullable
	public String ouidParams;
	/**
	 * Boxed Boolean gives three states: true, false, or null, which leaves the flag unset rather
	 * than sending false.
	 */
	@SerializedName("need_bind_user_right")
	@Nullable
	public Boolean needBindUserRight;
	@SerializedName("origin_type")
	@Nullable
	public String originType;
	@SerializedName("dev_log_aid")
	@Nullable
	public String devLogAid;
}
