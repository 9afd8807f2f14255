package com.ixdevan.fetrb;

/** EventBus event: a message for the web page, delivered to the page's JS handler named by tag. */
public class NotifyWebPageMessageEvent {
    public final String tag;
    public final String message;

    public NotifyWebPageMessageEvent(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }
}
