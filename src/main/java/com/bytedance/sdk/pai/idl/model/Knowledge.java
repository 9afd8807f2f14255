/*
 * Holds the KnowledgeInfo entries read from the knowledge_infos key; the list is null, not empty,
 * when that key is absent from the JSON.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Knowledge implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	@SerializedName("knowledge_infos")
	public List<KnowledgeInfo> knowledgeInfos;
}
