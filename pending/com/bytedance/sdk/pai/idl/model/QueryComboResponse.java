package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FieldTypes;

@RpcKeep
public class QueryComboResponse implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	/**
	 * An absent ret reads as 0, indistinguishable from an explicit 0.
	 */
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
