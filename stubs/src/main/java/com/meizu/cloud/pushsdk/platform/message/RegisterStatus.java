package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for the Meizu push SDK's register result: the push id. */
public class RegisterStatus {
    private final String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
