package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.FieldTypes;

@RpcKeep
public class QueryComboData implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	public List<Combo> list;
	public long total;
	/**
	 * Absent total and has_more read as 0 and false.
	 */
	@SerializedName("has_more")
	public boolean hasMore;
}
