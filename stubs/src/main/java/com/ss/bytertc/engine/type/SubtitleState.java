package com.ss.bytertc.engine.type;

/** Stand-in for ByteRTC (com.ss.bytertc): an event value. */
public enum SubtitleState {
    SUBTITLE_STATE_STARTED, SUBTITLE_STATE_STOPED
}
