/*
 * One page of TradeOrder results with a total count and has_more; hasMore is a primitive, so a
 * missing key reads as false.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class OrderListData implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	public List<TradeOrder> list;
	public long total;
	@SerializedName("has_more")
	public boolean hasMore;
}
