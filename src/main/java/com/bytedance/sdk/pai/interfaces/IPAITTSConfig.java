package com.bytedance.sdk.pai.interfaces;

import com.alralin.sdk.ai_common.api.model.audio.AIAudioEncoding;

/** Settings shared by the text-to-speech configs. */
public interface IPAITTSConfig {
    /** Whether the SDK plays the audio itself. */
    Boolean getAutoPlay();

    AIAudioEncoding getEncoding();
}
