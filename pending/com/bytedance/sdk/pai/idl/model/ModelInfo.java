package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FieldTypes;

@RpcKeep
public class ModelInfo implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	/**
	 * The snake_case keys map to camelCase fields only through these annotations.
	 */
	@SerializedName("model_id")
	public String modelId;
	@SerializedName("model_name")
	public String modelName;
}
