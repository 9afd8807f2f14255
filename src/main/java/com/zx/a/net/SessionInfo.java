package com.zx.a.net;

/** The current SDK session: when it started, its request id and how many sessions this install has had. */
public class SessionInfo {
    public long startTime;
    public String requestId;
    public int counter;

    public static class InstanceHolder {
        public static final SessionInfo instance = new SessionInfo();
    }
}
