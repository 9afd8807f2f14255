package com.ss.bytertc.engine;

/** Stand-in for ByteRTC (com.ss.bytertc): an event payload (no member is read). */
public class SubscribeConfig {
}
