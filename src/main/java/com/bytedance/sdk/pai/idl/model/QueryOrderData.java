/*
 * Order status result carrying the trade number and the status twice, once as a raw byte code and
 * once as a TradeStatus enum under trade_status_enum.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class QueryOrderData implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	/**
	 * A Java byte holds only -128 to 127, so the status code must fit that range.
	 */
	@SerializedName("trade_status")
	public byte tradeStatus;
	@SerializedName("trade_status_enum")
	public TradeStatus tradeStatusEnum;
	@SerializedName("trade_no")
	public String tradeNo;
}
