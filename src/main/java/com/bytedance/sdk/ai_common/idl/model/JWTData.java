/*
 * Holds a JWT token read from the jwttoken key, its expiry time from expire_in, and optional agent
 * info from bot_info. expireIn is a primitive long, so a missing key reads as 0, while botInfo may
 * be null.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import com.bytedance.sdk.pai.idl.model.BotOnlineInfo;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class JWTData implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * jwt Token
   */
  @SerializedName("jwttoken")
  public String jWTToken;

  /**
   * jwt Token过期时间
   */
  @SerializedName("expire_in")
  public long expireIn;


  /**
   * 智能体信息
   */
  @SerializedName("bot_info")
  @Nullable
  public BotOnlineInfo botInfo;
}
