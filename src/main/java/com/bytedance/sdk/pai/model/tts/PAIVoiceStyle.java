package com.bytedance.sdk.pai.model.tts;

import com.google.gson.annotations.SerializedName;

/**
 * One selectable voice as the server lists it. The JSON key voice_type fills the field named type,
 * not a field named voiceType.
 */
public class PAIVoiceStyle {

    /**
     * 音色名称
     */
    @SerializedName(value = "name")
    public String name;

    /**
     * 音色类型
     */
    @SerializedName(value = "voice_type")
    public String type;

    /**
     * 音色name
     *
     * @return 音色name
     */
    public String getName() {
        return name;
    }

    /**
     * 音色Type
     *
     * @return 音色Type
     */
    public String getType() {
        return type;
    }

    /**
     * 音色name
     *
     * @param name 音色name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 音色type
     *
     * @param type 音色type
     */
    public void setType(String type) {
        this.type = type;
    }
}
