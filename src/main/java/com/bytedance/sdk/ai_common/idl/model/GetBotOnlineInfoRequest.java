/*
 * Request body that names which agent's online info to fetch, sending the agent id under the
 * bot_id key.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class GetBotOnlineInfoRequest implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  /**
   * Java serialization checks this value when an instance is read back, so changing it makes
   * instances stored before unreadable.
   */
  private static final long serialVersionUID = 0;

  /**
   * 待查询智能体 id
   */
  @SerializedName("bot_id")
  public String botId;
}
