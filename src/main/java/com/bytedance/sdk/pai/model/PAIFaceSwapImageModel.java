/*
 * Holds two lists of image strings, one of base64 data and one of URLs, each null until set
 * through its setter.
 */
package com.bytedance.sdk.pai.model;

import java.util.List;

public class PAIFaceSwapImageModel {
    public List<String> binaryDataBase64;
    public List<String> imageUrls;

    public List<String> getBinaryDataBase64() {
        return this.binaryDataBase64;
    }

    public List<String> getImageUrls() {
        return this.imageUrls;
    }

    public void setBinaryDataBase64(List<String> binaryDataBase64) {
        this.binaryDataBase64 = binaryDataBase64;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
