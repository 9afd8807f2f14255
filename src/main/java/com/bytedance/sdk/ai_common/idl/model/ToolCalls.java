/*
 * One tool call with an id, a type, and a function object read from the coze_function key. Despite
 * its plural name, it holds a single call, not a list.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class ToolCalls implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  public String id;

  public String type;

  @SerializedName("coze_function")
  public CozeFunction cozeFunction;
}
