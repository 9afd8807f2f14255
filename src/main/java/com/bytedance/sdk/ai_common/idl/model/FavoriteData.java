/*
 * Carries an agent's favorite status as one number read from the capitalised State key. Being a
 * primitive long, it reads as 0 when that key is absent.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class FavoriteData implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * 智能体收藏状态
   */
  @SerializedName("State")
  public long state;
}
