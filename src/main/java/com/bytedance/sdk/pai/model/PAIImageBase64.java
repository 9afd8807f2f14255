package com.bytedance.sdk.pai.model;

/** An input image given as base64 text with its size. */
public class PAIImageBase64 {
    public String base64;
    public int width;
    public int height;
}
