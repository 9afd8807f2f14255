package com.igexin.sdk.message;

/** Stand-in for the Getui SDK's notification message: its text. */
public class GTNotificationMessage {
    private final String content;

    public GTNotificationMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
