/*
 * Describes a plugin: its id from plugin_id, a description, a name, an icon URL from icon_url, and
 * its APIs from api_info_list, each a PluginAPIInfo.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class PluginInfo implements Serializable {
  private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

  private static final long serialVersionUID = 0;

  @SerializedName("plugin_id")
  public String pluginId;

  public String description;

  public String name;

  /**
   * The annotation still applies to iconUrl despite the blank line that follows it.
   */
  @SerializedName("icon_url")

  public String iconUrl;

  @SerializedName("api_info_list")
  public List<PluginAPIInfo> apiInfoList;
}
