/*
 * Holds one streamed event payload: a text delta, an optional code and message, and optional
 * output audio settings read from output_audio. Every field is Nullable, so a key the JSON leaves
 * out stays null.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class EventData implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  @Nullable
  public String delta;

  @Nullable
  public Long code;

  @Nullable
  public String msg;

  /**
   * 输出音频消息
   */
  @Nullable
  @SerializedName("output_audio")
  public OutputAudio outputAudio;
}
