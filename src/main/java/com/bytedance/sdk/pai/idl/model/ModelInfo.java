/*
 * Identifies a model by model_id and model_name; both are strings mapped from snake_case keys, and
 * either is null when the server omits it.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class ModelInfo implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	@SerializedName("model_id")
	public String modelId;
	@SerializedName("model_name")
	public String modelName;
}
