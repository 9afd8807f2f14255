/*
 * Template settings for a face swap: one base64 template image, gpen and skin values, a
 * keep-glasses flag, a logo that reuses PAIFaceSwapRequest.LogoInfo, and a popularity string.
 * Instances are built only through Builder, which copies each value that was set and leaves the
 * rest null.
 */
package com.bytedance.sdk.pai.model;

public class PAIFaceSwapTplCfg {
    public String base64Tpl;
    public PAIFaceSwapRequest.LogoInfo logoInfo;
    public Double gpen;
    public Double skin;
    public Boolean keepGlass;
    public String popularity;

    /**
     * The LogoInfo object is shared, not copied, so later changes to its public fields show in
     * this config and in every other holder.
     */
    private PAIFaceSwapTplCfg(Builder builder) {
        this.base64Tpl = builder.base64Tpl;
        this.gpen = builder.gpen;
        this.skin = builder.skin;
        this.keepGlass = builder.keepGlass;
        this.logoInfo = builder.logoInfo;
        this.popularity = builder.popularity;
    }

    public String getBase64Tpl() {
        return this.base64Tpl;
    }

    public Double getGpen() {
        return this.gpen;
    }

    public PAIFaceSwapRequest.LogoInfo getLogoInfo() {
        return this.logoInfo;
    }

    public String getPopularity() {
        return this.popularity;
    }

    public Double getSkin() {
        return this.skin;
    }

    /**
     * Returns the boxed Boolean, which is null when never set; unboxing it into a boolean then
     * throws NullPointerException.
     */
    public Boolean isKeepGlass() {
        return this.keepGlass;
    }

    public static class Builder {
        public String base64Tpl;
        public Double gpen;
        public Boolean keepGlass;
        public PAIFaceSwapRequest.LogoInfo logoInfo;
        public String popularity;
        public Double skin;

        public Builder base64Tpl(String base64Tpl) {
            this.base64Tpl = base64Tpl;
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

        public Builder logoInfo(PAIFaceSwapRequest.LogoInfo logoInfo) {
            this.logoInfo = logoInfo;
            return this;
        }

        public Builder popularity(String popularity) {
            this.popularity = popularity;
            return this;
        }

        /**
         * Each call yields a new config from the builder's current values.
         */
        public PAIFaceSwapTplCfg build() {
            return new PAIFaceSwapTplCfg(this);
        }
    }
}
