/*
 * Tool feedback: it carries the id of the tool call it answers, read from tool_call_id, and the
 * feedback content in output.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class ToolOutput implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  @SerializedName("tool_call_id")
  public String toolCallId;

  /**
   * 工具反馈内容
   */
  public String output;
}
