package com.ss.bytertc.engine;

import android.os.Handler;
import android.os.Looper;

import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for ByteRTC (com.ss.bytertc): a room. Plain: joining succeeds at once (room state 0), messages are
 * accepted (send result 0) and no remote user ever joins or speaks. Callbacks come on the main thread.
 */
public class RTCRoom {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String roomId;
    private final AtomicLong messageIds = new AtomicLong();
    private IRTCRoomEventHandler handler;
    private UserInfo user;

    RTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public void setRTCRoomEventHandler(IRTCRoomEventHandler handler) {
        this.handler = handler;
    }

    public int joinRoom(String token, UserInfo userInfo) {
        user = userInfo;
        final IRTCRoomEventHandler h = handler;
        if (h != null) {
            MAIN.post(() -> h.onRoomStateChanged(roomId, userInfo.uid, 0, "{\"join_type\":0}"));
        }
        return 0;
    }

    public long sendUserMessage(String uid, String message) {
        final long id = messageIds.incrementAndGet();
        final IRTCRoomEventHandler h = handler;
        if (h != null) {
            MAIN.post(() -> h.onUserMessageSendResult(id, user == null ? -1 : 0));
        }
        return id;
    }

    public int leaveRoom() {
        user = null;
        return 0;
    }

    public void destroy() {
        handler = null;
    }
}
