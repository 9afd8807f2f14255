package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

import unnamed.FieldTypes;

@RpcKeep
public class Message implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	/**
	 * role and content are plain strings, and no enum constrains role.
	 */
	public String role;
	public String content;
}
