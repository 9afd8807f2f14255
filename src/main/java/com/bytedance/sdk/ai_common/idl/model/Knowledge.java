/*
 * Wraps the list of knowledge bases found under the knowledge_infos key, each a KnowledgeInfo with
 * an id and a name. The list stays null when the key is absent.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Knowledge implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  /**
   * 知识库列表
   */
  @SerializedName("knowledge_infos")
  public List<KnowledgeInfo> knowledgeInfos;
}
