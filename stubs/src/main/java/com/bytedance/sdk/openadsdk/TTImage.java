package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) SDK: a picture of a self-rendered ad (its address). */
public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
