/*
 * Response to a bot online info request: data holds the agent config and ret the business return
 * code, while msg, subRet and debug carry error text when set. requestId and extra tie the reply
 * to its request and add server metadata.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import com.bytedance.sdk.pai.idl.model.BotOnlineInfo;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class GetBotOnlineInfoResponse implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * 智能体配置信息
   */
  public BotOnlineInfo data;

  /**
   * 业务返回码
   */
  public long ret;

  /**
   * 非空时表示业务子错误信息
   */
  @SerializedName("sub_ret")
  public String subRet;

  /**
   * 非空时表示业务错误信息
   */
  public String msg;

  /**
   * 非空时表示业务调试错误信息
   */
  public String debug;

  /**
   * 请求id
   */
  @SerializedName("request_id")
  public String requestId;

  public Extra extra;
}
