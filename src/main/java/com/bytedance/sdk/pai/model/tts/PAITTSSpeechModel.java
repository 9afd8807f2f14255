/*
 * Holds the result of synthesis: base64-encoded audio and its duration, both as strings. Gson
 * reads speechData from the JSON key binary_data_base64 and speechDuration from its field name.
 */
package com.bytedance.sdk.pai.model.tts;

import com.google.gson.annotations.SerializedName;

public class PAITTSSpeechModel {

    /**
     * The SerializedName maps JSON key binary_data_base64 onto this field. Renaming the field
     * would not change that key.
     */
    @SerializedName(value = "binary_data_base64")
    public String speechData;
    public String speechDuration;

    public String getSpeechData() {
        return speechData;
    }

    public String getSpeechDuration() {
        return speechDuration;
    }

    public void setSpeechData(String speechData) {
        this.speechData = speechData;
    }

    public void setSpeechDuration(String speechDuration) {
        this.speechDuration = speechDuration;
    }
}
