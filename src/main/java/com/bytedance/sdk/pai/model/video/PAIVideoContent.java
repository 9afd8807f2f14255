package com.bytedance.sdk.pai.model.video;

/** One part of a video request: the prompt text or a reference image (URL or data URL). */
public class PAIVideoContent {
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image_url";

    public String type;
    public String text;
    public String imageUrl;

    public static PAIVideoContent createTextContent(String text) {
        PAIVideoContent content = new PAIVideoContent();
        content.type = TYPE_TEXT;
        content.text = text;
        return content;
    }

    public static PAIVideoContent createImageContent(String imageUrl) {
        PAIVideoContent content = new PAIVideoContent();
        content.type = TYPE_IMAGE;
        content.imageUrl = imageUrl;
        return content;
    }
}
