/*
 * Same response envelope as the other response classes here, carrying a BotOnlineInfo in data; ret
 * is a primitive long, so a missing ret key deserializes as 0.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class GetBotOnlineInfoResponse implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	public long ret;
	public String msg;
	@SerializedName("request_id")
	public String requestId;
	public BotOnlineInfo data;
	public Extra extra;
	public String debug;
	@SerializedName("sub_ret")
	public String subRet;
}
