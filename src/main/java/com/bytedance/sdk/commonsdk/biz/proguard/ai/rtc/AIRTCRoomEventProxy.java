/*
 * Logs room-level callbacks from the RTC engine by overriding IRTCRoomEventHandler methods. Each
 * override first passes its arguments unchanged to the superclass method, then builds one text
 * line from the callback name and its arguments and hands it to logEvent. logEvent writes that
 * line at info level under a fixed tag. The class holds no fields, so callbacks share no state and
 * the order in which the engine calls them does not matter here. Arrays are rendered with
 * Arrays.toString, and every other value uses string concatenation.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.rtc;

import com.alralin.sdk.ai_common.utils.AINetLog;
import com.ss.bytertc.engine.SubscribeConfig;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.data.AVSyncState;
import com.ss.bytertc.engine.data.ForwardStreamEventInfo;
import com.ss.bytertc.engine.data.ForwardStreamStateInfo;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.LocalStreamStats;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.NetworkQualityStats;
import com.ss.bytertc.engine.type.RTCRoomStats;
import com.ss.bytertc.engine.type.RemoteStreamStats;
import com.ss.bytertc.engine.type.SetRoomExtraInfoResult;
import com.ss.bytertc.engine.type.StreamRemoveReason;
import com.ss.bytertc.engine.type.SubtitleErrorCode;
import com.ss.bytertc.engine.type.SubtitleMessage;
import com.ss.bytertc.engine.type.SubtitleState;
import com.ss.bytertc.engine.type.UserVisibilityChangeError;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * To add behavior to a callback, a subclass can override it and call super so that this class's
 * log line is still written; the logger is reached only through logEvent, so the tag and prefix
 * stay the same for every event.
 */
public class AIRTCRoomEventProxy extends IRTCRoomEventHandler {
    /**
     * Each entry reads like "room onLeaveRoom: ..." under the tag "AIRTCRoomEventProxy", and str
     * is concatenated as is, so a null str becomes the text "null" instead of throwing.
     */
    private final void logEvent(String str) {
        AINetLog.info("AIRTCRoomEventProxy", "room " + str);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onAVSyncStateChange(AVSyncState aVSyncState) {
        // The superclass call runs before the log line, so if it throws, nothing is logged for
        // that event; every override below keeps this same order.
        super.onAVSyncStateChange(aVSyncState);
        logEvent("onAVSyncStateChange: " + aVSyncState);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onAudioStreamBanned(String str, boolean banned) {
        super.onAudioStreamBanned(str, banned);
        logEvent("onAudioStreamBanned: " + str + ", " + banned);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onForwardStreamEvent(ForwardStreamEventInfo[] forwardStreamEventInfoArr) {
        super.onForwardStreamEvent(forwardStreamEventInfoArr);
        // Arrays.toString renders each element with its own toString inside brackets and a null
        // array as "null", so a batch of two events logs as "[a, b]" on one line.
        logEvent("onForwardStreamEvent: " + Arrays.toString(forwardStreamEventInfoArr));
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onForwardStreamStateChanged(ForwardStreamStateInfo[] forwardStreamStateInfoArr) {
        super.onForwardStreamStateChanged(forwardStreamStateInfoArr);
        logEvent("onForwardStreamStateChanged: " + Arrays.toString(forwardStreamStateInfoArr));
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onLeaveRoom(RTCRoomStats rTCRoomStats) {
        super.onLeaveRoom(rTCRoomStats);
        logEvent("onLeaveRoom: " + rTCRoomStats);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onLocalStreamStats(LocalStreamStats localStreamStats) {
        super.onLocalStreamStats(localStreamStats);
        logEvent("onLocalStreamStats: " + localStreamStats);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onNetworkQuality(NetworkQualityStats networkQualityStats, NetworkQualityStats[] networkQualityStatsArr) {
        super.onNetworkQuality(networkQualityStats, networkQualityStatsArr);
        // The single stats object is printed first, then the bracketed array, so an empty array
        // shows as "[]" after the comma.
        logEvent("onNetworkQuality: " + networkQualityStats + ", " + Arrays.toString(networkQualityStatsArr));
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onPublishPrivilegeTokenWillExpire() {
        super.onPublishPrivilegeTokenWillExpire();
        // Nothing follows the colon, so the entry ends in ": " with a trailing space; the two
        // other token callbacks below log the same way.
        logEvent("onPublishPrivilegeTokenWillExpire: ");
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onRemoteStreamStats(RemoteStreamStats remoteStreamStats) {
        super.onRemoteStreamStats(remoteStreamStats);
        // The label here is "RemoteStreamStats", without the "on" used by the other labels, so log
        // searches for this event must use that exact text.
        logEvent("RemoteStreamStats: " + remoteStreamStats);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onRoomBinaryMessageReceived(String str, ByteBuffer byteBuffer) {
        super.onRoomBinaryMessageReceived(str, byteBuffer);
        // ByteBuffer.toString reports only the buffer class, position, limit and capacity, not its
        // bytes, so the payload never reaches the log and the buffer's position is left unchanged.
        logEvent("onRoomBinaryMessageReceived: " + str + ", " + byteBuffer);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onRoomExtraInfoUpdate(String str, String str2, String str3, long updateTime) {
        super.onRoomExtraInfoUpdate(str, str2, str3, updateTime);
        // The last two values are joined by "," with no space, unlike the ", " used elsewhere,
        // which matters to anything that splits these lines; updateTime prints as a plain decimal
        // long.
        logEvent("onRoomExtraInfoUpdate: " + str + ", " + str2 + ", " + str3 + "," + updateTime);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onRoomMessageReceived(String str, String str2) {
        super.onRoomMessageReceived(str, str2);
        logEvent("onRoomMessageReceived: " + str + ", " + str2);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onRoomMessageSendResult(long messageId, int i) {
        super.onRoomMessageSendResult(messageId, i);
        // Both numbers print as decimals, so messageId 42 with i 0 gives "room
        // onRoomMessageSendResult: 42, 0".
        logEvent("onRoomMessageSendResult: " + messageId + ", " + i);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onRoomStateChanged(String str, String str2, int i, String str3) {
        super.onRoomStateChanged(str, str2, i, str3);
        // The four values print in argument order separated by ", ", so a null str3 shows as
        // "null" at the end of the line.
        logEvent("onRoomStateChanged: " + str + ", " + str2 + ", " + i + ", " + str3);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onRoomStats(RTCRoomStats rTCRoomStats) {
        super.onRoomStats(rTCRoomStats);
        logEvent("onRoomStats: " + rTCRoomStats);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onSetRoomExtraInfoResult(long taskId, SetRoomExtraInfoResult setRoomExtraInfoResult) {
        super.onSetRoomExtraInfoResult(taskId, setRoomExtraInfoResult);
        // taskId is printed before the result object, so entries for the same task can be matched
        // by that number.
        logEvent("onSetRoomExtraInfoResult: " + taskId + ", " + setRoomExtraInfoResult);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onStreamPublishSuccess(String str, boolean isScreen) {
        super.onStreamPublishSuccess(str, isScreen);
        logEvent("onStreamPublishSuccess: " + str + ", " + isScreen);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onStreamStateChanged(String str, String str2, int i, String str3) {
        super.onStreamStateChanged(str, str2, i, str3);
        logEvent("onStreamStateChanged: " + str + ", " + str2 + ", " + i + ", " + str3);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onStreamSubscribed(int i, String str, SubscribeConfig subscribeConfig) {
        super.onStreamSubscribed(i, str, subscribeConfig);
        // Here the int i comes first and str second, the reverse of most callbacks in this class,
        // where the string leads.
        logEvent("onStreamSubscribed: " + i + ", " + str + ", " + subscribeConfig);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onSubscribePrivilegeTokenWillExpire() {
        super.onSubscribePrivilegeTokenWillExpire();
        logEvent("onSubscribePrivilegeTokenWillExpire: ");
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onSubtitleMessageReceived(SubtitleMessage[] subtitleMessageArr) {
        super.onSubtitleMessageReceived(subtitleMessageArr);
        // The detail of each element depends on SubtitleMessage's own toString, because
        // Arrays.toString only joins those strings.
        logEvent("onSubtitleMessageReceived: " + Arrays.toString(subtitleMessageArr));
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onSubtitleStateChanged(SubtitleState subtitleState, SubtitleErrorCode subtitleErrorCode, String str) {
        super.onSubtitleStateChanged(subtitleState, subtitleErrorCode, str);
        // Each of the three values prints through its toString, and a null one shows as "null".
        logEvent("onSubtitleStateChanged: " + subtitleState + ", " + subtitleErrorCode + ", " + str);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onTokenWillExpire() {
        super.onTokenWillExpire();
        logEvent("onTokenWillExpire: ");
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onUserBinaryMessageReceived(String str, ByteBuffer byteBuffer) {
        super.onUserBinaryMessageReceived(str, byteBuffer);
        // As with the room binary message, only the buffer's position, limit and capacity are
        // logged, never its contents.
        logEvent("onUserBinaryMessageReceived: " + str + ", " + byteBuffer);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onUserJoined(UserInfo userInfo, int i) {
        super.onUserJoined(userInfo, i);
        // Only the uid field is logged. A null userInfo is replaced with "unknown uid", because
        // reading uid from null would throw a NullPointerException and drop the entry; for
        // example, null with i 0 gives "room onUserJoined: unknown uid, 0".
        logEvent("onUserJoined: " + (userInfo != null ? userInfo.uid : "unknown uid") + ", " + i);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onUserLeave(String str, int i) {
        super.onUserLeave(str, i);
        // Unlike onUserJoined, str is printed directly, so a null value reads "null" rather than
        // "unknown uid".
        logEvent("onUserLeave: " + str + ", " + i);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onUserMessageReceived(String str, String str2) {
        super.onUserMessageReceived(str, str2);
        logEvent("onUserMessageReceived: " + str + ", " + str2);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onUserMessageSendResult(long messageId, int i) {
        super.onUserMessageSendResult(messageId, i);
        logEvent("onUserMessageSendResult: " + messageId + ", " + i);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onUserPublishScreen(String str, MediaStreamType mediaStreamType) {
        super.onUserPublishScreen(str, mediaStreamType);
        logEvent("onUserPublishScreen: " + str + ", " + mediaStreamType);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onUserPublishStream(String str, MediaStreamType mediaStreamType) {
        super.onUserPublishStream(str, mediaStreamType);
        logEvent("onUserPublishStream: " + str + ", " + mediaStreamType);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onUserUnpublishScreen(String str, MediaStreamType mediaStreamType, StreamRemoveReason streamRemoveReason) {
        super.onUserUnpublishScreen(str, mediaStreamType, streamRemoveReason);
        // The values print in argument order: str, the MediaStreamType, then the
        // StreamRemoveReason.
        logEvent("onUserUnpublishScreen: " + str + ", " + mediaStreamType + ", " + streamRemoveReason);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onUserUnpublishStream(String str, MediaStreamType mediaStreamType, StreamRemoveReason streamRemoveReason) {
        super.onUserUnpublishStream(str, mediaStreamType, streamRemoveReason);
        logEvent("onUserUnpublishStream: " + str + ", " + mediaStreamType + ", " + streamRemoveReason);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onUserVisibilityChanged(boolean visible, UserVisibilityChangeError userVisibilityChangeError) {
        super.onUserVisibilityChanged(visible, userVisibilityChangeError);
        // visible prints as true or false ahead of the error object.
        logEvent("onUserVisibilityChanged: " + visible + ", " + userVisibilityChangeError);
    }

    @Override // com.ss.bytertc.engine.handler.IRTCRoomEventHandler
    public void onVideoStreamBanned(String str, boolean banned) {
        super.onVideoStreamBanned(str, banned);
        // Uses the same "str, banned" layout as onAudioStreamBanned, so audio and video ban
        // entries differ only in their label.
        logEvent("onVideoStreamBanned: " + str + ", " + banned);
    }
}
