/*
 * Request with no instance fields, so Gson writes it as an empty JSON object {}.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class MemberRightRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
}
