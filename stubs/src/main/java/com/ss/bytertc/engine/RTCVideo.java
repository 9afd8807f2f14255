package com.ss.bytertc.engine;

import android.content.Context;

/**
 * Stand-in for ByteRTC (com.ss.bytertc): the engine. Plain: no media runs; audio capture only records whether it
 * is on, and rooms are joined locally (see RTCRoom).
 */
public class RTCVideo {
    private static RTCVideo instance;
    private boolean capturing;

    public static synchronized RTCVideo createRTCVideo(Context context, String appId) {
        if (instance == null) {
            instance = new RTCVideo();
        }
        return instance;
    }

    public static synchronized void destroyRTCVideo() {
        instance = null;
    }

    public RTCRoom createRTCRoom(String roomId) {
        return new RTCRoom(roomId);
    }

    public void startAudioCapture() {
        capturing = true;
    }

    public void stopAudioCapture() {
        capturing = false;
    }

    public boolean isAudioCapturing() {
        return capturing;
    }
}
