/*
 * Response envelope for an ad fetch: a numeric ret with msg and a string sub_ret, the echoed
 * request_id, extra and debug, and the payload in data as a BidData.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class FetchAdResponse implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	public long ret;
	public String msg;
	@SerializedName("request_id")
	public String requestId;
	public BidData data;
	public Extra extra;
	public String debug;
	@SerializedName("sub_ret")
	public String subRet;
}
