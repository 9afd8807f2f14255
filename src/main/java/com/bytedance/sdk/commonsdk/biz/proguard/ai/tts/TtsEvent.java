package com.bytedance.sdk.commonsdk.biz.proguard.ai.tts;

/** One event of a speech synthesis: its type (e.g. "speech.audio.update") and data (Base64 audio). */
public class TtsEvent {
    private final String type;
    private final String data;

    public TtsEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
