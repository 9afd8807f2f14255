package com.vivo.push.model;

import java.util.Map;

/** Stand-in for the vivo push SDK's notification message (skip-content and type fields stay empty). */
public class UPSNotificationMessage {
    private final String title;
    private final String content;
    private final Map<String, String> params;

    public UPSNotificationMessage(String title, String content, Map<String, String> params) {
        this.title = title;
        this.content = content;
        this.params = params;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTragetContent() {
        return null;
    }

    public int getNotifyType() {
        return 0;
    }

    public int getTargetType() {
        return 0;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
