package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

import unnamed.FieldTypes;

@RpcKeep
public class KnowledgeInfo implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	/**
	 * Both keys are the bare field names id and name.
	 */
	public String id;
	public String name;
}
