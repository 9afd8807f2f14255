package com.bytedance.sdk.pai.model;

/** A video to play: its original address. */
public class VideoM {
    private final String original;

    public VideoM(String original) {
        this.original = original;
    }

    public String getOriginal() {
        return original;
    }
}
