/*
 * PCM output settings that hold only a sample rate, read from the sample_rate key. OutputAudio
 * nests it. The rate is a boxed Integer, so it stays null when the key is absent.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class PcmConfig implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * 采样率
   */
  @SerializedName("sample_rate")
  @Nullable
  public Integer sampleRate;
}
