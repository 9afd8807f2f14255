/*
 * Request payload for an ad fetch, turned into JSON by Gson: fields marked @Nullable may be left
 * null, and each @SerializedName field is written under its snake_case key, such as request_id or
 * nid_list.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class FetchAdRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	public String app;
	@Nullable
	public String user;
	@Nullable
	public String query;
	@Nullable
	public String timestamp;
	public String device;
	public String uid;
	@SerializedName("request_id")
	public String requestId;
	public String adslot;
	@SerializedName("verify_key")
	@Nullable
	public String verifyKey;
	public String ua;
	/**
	 * Boxed Integer rather than int, so a timeout the caller never sets stays null instead of
	 * defaulting to 0.
	 */
	@Nullable
	public Integer timeout;
	@SerializedName("nid_list")
	@Nullable
	public List<String> nidList;
}
