/*
 * Error details made of an int code and a message. Because code is primitive, an unset code reads
 * as 0.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/**
 * 错误信息
 */
@RpcKeep
public class LastError implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * 错误码
   */
  public int code;

  /**
   * 错误信息
   */
  public String msg;
}
