/*
 * Gson-mapped result of a text-to-image call: the generated images as Base64 strings, the image
 * URLs, and the token and price usage. The URL list is read from the JSON key return_url into
 * imageUrls. Either list stays null when the response omits its key.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIText2ImageCompletionsModel {

    @SerializedName("binary_data_base_64")
    public List<String> binaryDataBase64;


    @SerializedName("return_url")
    public List<String> imageUrls;

    @SerializedName("usage")
    public PAIUsage usage;

    public List<String> getBinaryDataBase64() {
        return binaryDataBase64;
    }



    public List<String> getImageUrls() {
        return imageUrls;
    }

    public PAIUsage getUsage() {
        return usage;
    }

    public void setBinaryDataBase64(List<String> binaryDataBase64) {
        this.binaryDataBase64 = binaryDataBase64;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setUsage(PAIUsage usage) {
        this.usage = usage;
    }
}
