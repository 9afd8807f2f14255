/*
 * Action the caller is asked to take: a type string plus, under submit_tool_outputs, the tool call
 * to answer and the output to send back.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class RequiredAction implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  public String type;

  @SerializedName("submit_tool_outputs")
  public SubmitToolOutputs submitToolOutputs;
}
