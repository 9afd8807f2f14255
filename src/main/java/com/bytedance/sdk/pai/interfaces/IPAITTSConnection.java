package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.tts.PAITTSMessage;

/** A text-to-speech connection: text goes in, audio comes back to its listener. */
public interface IPAITTSConnection {
    boolean isValid();

    void sendTTSMessage(PAITTSMessage message);

    /** Stops the audio being played. */
    void shutUp();
}
