/*
 * Describes one API of a plugin by api_id, name and description; entries of this type make up
 * PluginInfo.apiInfoList.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class PluginAPIInfo implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	@SerializedName("api_id")
	public String apiId;
	public String description;
	public String name;
}
