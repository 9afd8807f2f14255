/*
 * Parameters for a face swap call: input images as base64 strings or URLs, the numeric gpen and
 * skin values, flags for keeping glasses and returning a URL, and an optional logo. Instances come
 * only from Builder, whose setters each store one value and return the builder; build() copies the
 * current values across.
 */
package com.bytedance.sdk.pai.model;

import java.util.List;

public class PAIFaceSwapRequest {
    public List<String> binaryDataBase64;
    public Double gpen;
    public List<String> imageUrls;
    public Boolean keepGlass;
    public LogoInfo logoInfo;
    public Boolean returnUrl;
    public Double skin;

    /**
     * References are copied, so the image lists are shared with the builder and the caller; any
     * value left unset stays null.
     */
    private PAIFaceSwapRequest(Builder builder) {
        this.binaryDataBase64 = builder.binaryDataBase64;
        this.imageUrls = builder.imageUrls;
        this.gpen = builder.gpen;
        this.skin = builder.skin;
        this.keepGlass = builder.keepGlass;
        this.returnUrl = builder.returnUrl;
        this.logoInfo = builder.logoInfo;
    }

    public List<String> getBinaryDataBase64() {
        return this.binaryDataBase64;
    }

    public Double getGpen() {
        return this.gpen;
    }

    public List<String> getImageUrls() {
        return this.imageUrls;
    }

    public Boolean getKeepGlass() {
        return this.keepGlass;
    }

    public LogoInfo getLogoInfo() {
        return this.logoInfo;
    }

    public Boolean getReturnUrl() {
        return this.returnUrl;
    }

    public Double getSkin() {
        return this.skin;
    }

    public static class Builder {
        public List<String> binaryDataBase64;
        public Double gpen;
        public List<String> imageUrls;
        public Boolean keepGlass;
        public LogoInfo logoInfo;
        public Boolean returnUrl;
        public Double skin;

        public Builder binaryDataBase64(List<String> binaryDataBase64) {
            this.binaryDataBase64 = binaryDataBase64;
            return this;
        }

        public Builder imageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
            return this;
        }

        public Builder gpen(Double gpen) {
            this.gpen = gpen;
            return this;
        }

        public Builder skin(Double skin) {
            this.skin = skin;
            return this;
        }

        public Builder keepGlass(Boolean keepGlass) {
            this.keepGlass = keepGlass;
            return this;
        }

        public Builder returnUrl(Boolean returnUrl) {
            this.returnUrl = returnUrl;
            return this;
        }

        public Builder logoInfo(LogoInfo logoInfo) {
            this.logoInfo = logoInfo;
            return this;
        }

        /**
         * Each call creates a new request from the builder's current state, so one builder can
         * yield several requests.
         */
        public PAIFaceSwapRequest build() {
            return new PAIFaceSwapRequest(this);
        }
    }

   /**
    * Logo settings, also used by PAIFaceSwapTplCfg; all four fields are boxed and may be null.
    */
   public static class LogoInfo {
        public Boolean addLogo;
        public Integer language;
        public String content;
        public Integer position;

        /**
         * Arguments come in the order addLogo, position, language, content, which differs from the
         * field order. For example, new LogoInfo(true, 1, 0, "text") sets position to 1 and
         * language to 0.
         */
        public LogoInfo(Boolean addLogo, Integer position, Integer language, String content) {
            this.position = position;
            this.language = language;
            this.content = content;
            this.addLogo = addLogo;
        }
    }
}
