/*
 * Settings for output audio: a voice id, a codec, optional PCM or Opus settings, and a speech
 * rate. EventData nests it under output_audio. Every field is Nullable, so absent keys stay null.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class OutputAudio implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * 音色id。
   */
  @SerializedName("voice_id")
  @Nullable
  public String voiceId;

  /**
   * 声音编码格式。
   */
  @Nullable
  public String codec;

  /**
   * Only one of pcmConfig and opusConfig may be set, which one depending on the codec in use.
   */
  @SerializedName("pcm_config")
  @Nullable
  public PcmConfig pcmConfig;

  @SerializedName("opus_config")
  @Nullable
  public OpusConfig opusConfig;

  /**
   * 语速。
   */
  @SerializedName("speech_rate")
  @Nullable
  public Integer speechRate;
}
