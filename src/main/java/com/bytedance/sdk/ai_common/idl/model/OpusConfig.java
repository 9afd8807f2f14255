/*
 * Opus encoder settings: whether to use CBR, the bitrate, and the frame length in milliseconds.
 * Each is a boxed Nullable value, so a setting left out stays null instead of defaulting to false
 * or 0.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class OpusConfig implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * use_cbr。是否使用cbr。
   */
  @SerializedName("use_cbr")
  @Nullable
  public Boolean useCbr;

  /**
   * bitrate。比特率。
   */
  @Nullable
  public Integer bitrate;

  /**
   * frame_size_ms。帧长度。
   */
  @SerializedName("frame_size_ms")
  @Nullable
  public Double frameSizeMs;
}
