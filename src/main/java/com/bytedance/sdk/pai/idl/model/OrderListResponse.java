/*
 * Response envelope whose data is an OrderListData page; ret is a long and sub_ret a string, so
 * the two codes are read and compared differently.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class OrderListResponse implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	public long ret;
	public String msg;
	@SerializedName("request_id")
	public String requestId;
	public OrderListData data;
	public Extra extra;
	public String debug;
	@SerializedName("sub_ret")
	public String subRet;
}
