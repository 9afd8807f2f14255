/*
 * Plugin descriptor with its id, name, icon URL and description, plus an apiInfoList of
 * PluginAPIInfo entries that is null rather than empty when api_info_list is absent.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class PluginInfo implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	@SerializedName("plugin_id")
	public String pluginId;
	@SerializedName("api_info_list")
	public List<PluginAPIInfo> apiInfoList;
	public String name;
	@SerializedName("icon_url")
	public String iconUrl;
	public String description;
}
