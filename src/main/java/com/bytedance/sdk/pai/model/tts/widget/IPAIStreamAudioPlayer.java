package com.bytedance.sdk.pai.model.tts.widget;

/** Plays audio that arrives in pieces. */
public interface IPAIStreamAudioPlayer {
    void init();

    void play();

    void enqueue(byte[] data);

    /** One sentence has fully arrived. */
    void sentenceComplete();

    /** All audio has arrived. */
    void complete();

    void stop();

    void release();

    /** Told true when playback starts and false when it ends or stops. */
    void setPlaybackListener(kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> listener);
}
