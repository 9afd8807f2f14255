/*
 * Pairs the tool call to answer, read from tool_calls, with the tool output string read from
 * tool_output. RequiredAction nests it.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class SubmitToolOutputs implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  @SerializedName("tool_calls")
  public ToolCalls toolCalls;

  @SerializedName("tool_output")
  public String toolOutput;
}
