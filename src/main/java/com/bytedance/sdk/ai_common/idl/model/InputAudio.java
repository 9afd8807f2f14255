/*
 * Describes the input audio: format, codec, sample rate, channel count and bit depth. The numbers
 * are boxed Longs marked Nullable, so a value left unset stays null and can be told apart from 0.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class InputAudio implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * 音频格式
   */
  @Nullable
  public String format;
  /**
   * 音频编码
   */
  @Nullable
  public String codec;
  /**
   * 采样率
   */
  @SerializedName("sample_rate")
  @Nullable
  public Long sampleRate;
  /**
   * 声道
   */
  @Nullable
  public Long channel;
  /**
   * 采样精度
   */
  @SerializedName("bit_depth")
  @Nullable
  public Long bitDepth;
}
