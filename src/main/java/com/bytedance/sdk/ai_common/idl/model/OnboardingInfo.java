/*
 * Opening content for a chat with an agent: a prologue string and a list of suggested questions
 * read from the suggested_questions key. Either may be null when absent.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class OnboardingInfo implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * 机器人开场白
   */
  public String prologue;

  /**
   * 提问建议
   */
  @SerializedName("suggested_questions")
  public List<String> suggestedQuestions;
}
