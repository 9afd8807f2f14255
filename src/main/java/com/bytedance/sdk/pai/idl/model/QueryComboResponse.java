/*
 * Response envelope whose data is a QueryComboData page; as in the other envelopes, request_id and
 * sub_ret are renamed from snake_case while ret, msg, extra and debug keep their names.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class QueryComboResponse implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	public long ret;
	public String msg;
	@SerializedName("request_id")
	public String requestId;
	public QueryComboData data;
	public Extra extra;
	public String debug;
	@SerializedName("sub_ret")
	public String subRet;
}
