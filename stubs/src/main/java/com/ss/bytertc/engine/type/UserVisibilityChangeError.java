package com.ss.bytertc.engine.type;

/** Stand-in for ByteRTC (com.ss.bytertc): an event value. */
public enum UserVisibilityChangeError {
    OK
}
