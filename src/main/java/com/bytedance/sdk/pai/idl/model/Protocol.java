/*
 * Agreement record: its ProtocolType, name, numeric id, URL and an is_signed_protocol flag;
 * protocolId and the flag are primitives, so missing keys read as 0 and false, the same as an
 * unsigned agreement.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Protocol implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	@SerializedName("protocol_type")
	public ProtocolType protocolType;
	@SerializedName("protocol_name")
	public String protocolName;
	@SerializedName("protocol_id")
	public long protocolId;
	@SerializedName("protocol_url")
	public String protocolUrl;
	@SerializedName("is_signed_protocol")
	public boolean isSignedProtocol;
}
