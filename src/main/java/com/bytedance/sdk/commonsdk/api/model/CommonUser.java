package com.bytedance.sdk.commonsdk.api.model;

/** The signed-in user of the AI SDK. */
public class CommonUser {
    public String userId;
    public String ouid;
    public String loginType;
}
