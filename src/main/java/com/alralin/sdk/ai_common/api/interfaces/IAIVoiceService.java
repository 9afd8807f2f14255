package com.alralin.sdk.ai_common.api.interfaces;

import android.view.ViewGroup;

import java.nio.ByteBuffer;

/**
 * A voice call with a bot over RTC: init prepares it, start joins and talks, stop mutes it (leaves the room),
 * destroy ends it. The listener hears the room's messages; once in the room it gets a sender for the call's
 * control messages.
 */
public interface IAIVoiceService {
    void init();

    void start();

    void stop();

    void destroy();

    interface IAIVoiceSender {
        void sendUserMessage(String message);
    }

    interface IAIVoiceListener {
        ViewGroup getVideoContainer();

        void onReadyForSender(IAIVoiceSender sender);

        void onUserMessageReceived(String uid, String message);

        void onUserMessageSendResult(long msgid, int error);

        void onUserBinaryMessageReceived(String uid, ByteBuffer message);

        void onRoomMessageReceived(String uid, String message);

        void onRoomBinaryMessageReceived(String uid, ByteBuffer message);

        void onRoomMessageSendResult(long msgid, int error);

        void onRoomStateChanged(String roomId, String uid, int state, String extraInfo);

        void onStreamStateChanged(String roomId, String uid, int state, String extraInfo);

        void onAVSyncStateChange(int state);

        void onError(int code, String msg, Throwable error);
    }
}
