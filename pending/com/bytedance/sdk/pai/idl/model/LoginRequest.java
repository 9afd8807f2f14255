package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FieldTypes;

@RpcKeep
public class LoginRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	@SerializedName("sdk_version")
	@Nullable
	public String sDKVersion;
	/**
	 * The key is siteid with no underscore, unlike the other snake_case keys here.
	 */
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
	 * Boxed so that null, meaning unset, stays distinct from false.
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
