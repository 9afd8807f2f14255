package com.ss.bytertc.engine.type;

/** Stand-in for ByteRTC (com.ss.bytertc): an event payload (no member is read). */
public class SubtitleMessage {
}
