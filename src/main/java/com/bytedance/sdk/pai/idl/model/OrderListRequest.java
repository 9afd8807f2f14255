/*
 * Paging query for orders: page and num are boxed Longs that may stay null when the caller leaves
 * paging unset, while order_types is a single string rather than a list.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class OrderListRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	@Nullable
	public Long page;
	@Nullable
	public Long num;
	@SerializedName("order_types")
	public String orderTypes;
}
