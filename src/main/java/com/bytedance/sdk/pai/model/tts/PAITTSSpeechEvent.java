package com.bytedance.sdk.pai.model.tts;

/** An event of a streamed speech (null for a speech that comes back whole). */
public class PAITTSSpeechEvent {
    public String type;
}
