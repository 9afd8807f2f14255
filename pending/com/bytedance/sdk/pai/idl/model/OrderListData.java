package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.FieldTypes;

@RpcKeep
public class OrderListData implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	public List<TradeOrder> list;
	/**
	 * total and has_more read as 0 and false when absent.
	 */
	public long total;
	@SerializedName("has_more")
	public boolean hasMore;
}
