/*
 * Callbacks for one speech synthesis, covering its start and others data, each TtsEvent, the
 * closing StatusEvent or an AIError, and changes in playback state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.tts;

import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.status.StatusEvent;

/** Events of a BotTTSConnection, on the main thread. */
public interface TtsEventListener {
    void onStart(AIOthers others);

    void onEvent(TtsEvent event);

    void onStatus(StatusEvent statusEvent);

    void onError(AIError error);

    /**
     * The parameter is a boxed Boolean, so it can carry null as well as true or false.
     */
    void onPlaybackChanged(Boolean playing);
}
