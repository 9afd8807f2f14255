/*
 * Metadata attached to a response: a server timestamp and an AB config string read from ab_config.
 * serverTime is a primitive long, so a missing value reads as 0.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Extra implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * server时间戳
   */
  public long serverTime;

  @SerializedName("ab_config")
  public String abConfig;
}
