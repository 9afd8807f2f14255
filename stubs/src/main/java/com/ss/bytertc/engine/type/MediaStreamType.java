package com.ss.bytertc.engine.type;

/** Stand-in for ByteRTC (com.ss.bytertc): an event value. */
public enum MediaStreamType {
    RTC_MEDIA_STREAM_TYPE_AUDIO, RTC_MEDIA_STREAM_TYPE_VIDEO, RTC_MEDIA_STREAM_TYPE_BOTH
}
