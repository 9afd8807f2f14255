/*
 * Describes one bot as the server returns it: identity and display strings, create and update
 * times, a mode and a state. It also nests prompt, model, onboarding, knowledge and plugin-list
 * objects. Every scalar is a primitive or a String, so absent numeric keys decode to 0 rather than
 * null.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class BotOnlineInfo implements Serializable {
    /**
     * Stored as int, so a JSON number above 2147483647 makes Gson's int parsing fail instead of
     * being truncated.
     */
    @SerializedName("create_time")
    public int createTime;
    @SerializedName("update_time")
    public int updateTime;
    @SerializedName("icon_url")
    public String iconUrl;
    public String version;
    @SerializedName("bot_id")
    public String botId;
    public String description;
    @SerializedName("bot_mode")
    public int botMode;
    @SerializedName("plugin_info_list")
    public List<PluginInfo> pluginInfoList;
    @SerializedName("prompt_info")
    public PromptInfo promptInfo;
    @SerializedName("model_info")
    public ModelInfo modelInfo;
    @SerializedName("onboarding_info")
    public OnboardingInfo onboardingInfo;
    public long state;
    public Knowledge knowledge;
    public String name;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public BotOnlineInfo() {
    }



}
