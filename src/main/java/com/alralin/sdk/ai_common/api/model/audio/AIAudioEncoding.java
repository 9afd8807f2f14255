/*
 * Lists the audio encodings with the lowercase strings they are known by.
 */
package com.alralin.sdk.ai_common.api.model.audio;

public enum AIAudioEncoding {

    MP3("mp3"),
    PCM("pcm"),
    WAV("wav");

    private final String value;

    AIAudioEncoding(String value) {
        this.value = value;
    }

    /**
     * Case-sensitive match; null or an unmatched string such as "MP3" falls back to PCM instead of
     * failing.
     */
    public static AIAudioEncoding fromValue(String v) {
        for (AIAudioEncoding it : values()) {
            if (it.value.equals(v)) {
                return it;
            }
        }
        return PCM;
    }

    public String getValue() {
        return value;
    }
}
