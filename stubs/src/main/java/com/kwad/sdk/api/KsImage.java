package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK: an image of a native ad. */
public class KsImage {
    private final String imageUrl;

    public KsImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
