package com.ss.bytertc.engine;

/** Stand-in for ByteRTC (com.ss.bytertc): a user in a room. */
public class UserInfo {
    public String uid;
    public String extraInfo;

    public UserInfo(String uid, String extraInfo) {
        this.uid = uid;
        this.extraInfo = extraInfo;
    }
}
