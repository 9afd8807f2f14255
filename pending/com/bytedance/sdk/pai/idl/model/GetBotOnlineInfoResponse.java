package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FieldTypes;

@RpcKeep
public class GetBotOnlineInfoResponse implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	public long ret;
	public String msg;
	@SerializedName("request_id")
	public String requestId;
	public BotOnlineInfo data;
	public Extra extra;
	public String debug;
	/**
	 * sub_ret is a String while ret is a long, so compare each with its own type.
	 */
	@SerializedName("sub_ret")
	public String subRet;
}
