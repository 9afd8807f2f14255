package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

import unnamed.FieldTypes;

@RpcKeep
public class ImageUrl implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	/**
	 * This is the only key; Gson ignores any unknown JSON keys.
	 */
	public String url;
}
