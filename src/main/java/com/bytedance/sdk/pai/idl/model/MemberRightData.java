/*
 * Membership state: the is_member flag, agreement id and status, combo name, and start, end and
 * next-withhold times as longs; absent numbers read as 0 and an absent flag as false.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class MemberRightData implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	@SerializedName("is_member")
	public boolean isMember;
	@SerializedName("agreement_id")
	public String agreementId;
	@SerializedName("agreement_status")
	public long agreementStatus;
	@SerializedName("combo_name")
	public String comboName;
	/**
	 * Gson matches key names case-sensitively, so this key must stay spelled exactly as written.
	 */
	@SerializedName("next_withhold_tIme")
	public long nextWithholdTIme;
	@SerializedName("end_time")
	public long endTime;
	@SerializedName("start_time")
	public long startTime;
}
