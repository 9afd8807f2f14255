package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FieldTypes;

@RpcKeep
public class PluginAPIInfo implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	/**
	 * Only api_id is renamed; description and name use the field names as keys.
	 */
	@SerializedName("api_id")
	public String apiId;
	public String description;
	public String name;
}
