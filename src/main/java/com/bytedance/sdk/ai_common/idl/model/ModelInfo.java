/*
 * Identifies a model by the id and name found under the model_id and model_name keys. Both are
 * strings and stay null when their key is absent.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class ModelInfo implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  @SerializedName("model_id")
  public String modelId;

  @SerializedName("model_name")
  public String modelName;
}
