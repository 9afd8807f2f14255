/*
 * Collects the generation options of a text-to-image request, such as size, seed, scale and step
 * count, plus a reference image held as Base64 text. Values are set on the nested Builder and
 * copied field by field in the private constructor, and any option left unset stays null.
 * Supplying an image, through the Builder or later through setBinaryDataBase64, also checks its
 * proportions. It sets paramIllegal when either side is more than 1.77 times the other, so callers
 * can read isParamIllegal() before sending.
 */
package com.bytedance.sdk.pai.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PAIText2ImageConfig {

    /**
     * Holds at most one image when set through the image methods, because each call replaces the
     * list with a new one-element list.
     */
    public List<String> binaryDataBase64;

    public Long ddimSteps;

    public String extra;

    public Long height;

    public PAILogoInfo logoInfo;

    /**
     * Starts from the builder's value, which is false by default, and becomes true when a supplied
     * image fails the proportion check.
     */
    public Boolean paramIllegal;

    public String reqKey;

    public String reqScheduleConf;

    public Boolean returnUrl;

    public Double scale;

    public Long seed;

    public String strength;

    public Boolean usePreLlm;

    public Boolean useSr;

    public Long width;

    public List<String> getBinaryDataBase64() {
        return binaryDataBase64;
    }

    public Long getDdimSteps() {
        return ddimSteps;
    }

    public String getExtra() {
        return extra;
    }

    public Long getHeight() {
        return height;
    }

    public PAILogoInfo getLogoInfo() {
        return logoInfo;
    }

    public String getReqKey() {
        return reqKey;
    }

    public String getReqScheduleConf() {
        return reqScheduleConf;
    }

    public Boolean getReturnUrl() {
        return returnUrl;
    }

    public Double getScale() {
        return scale;
    }

    public Long getSeed() {
        return seed;
    }

    public String getStrength() {
        return strength;
    }

    public Boolean getUsePreLlm() {
        return usePreLlm;
    }

    public Boolean getUseSr() {
        return useSr;
    }

    public Long getWidth() {
        return width;
    }

    public Boolean isParamIllegal() {
        return paramIllegal;
    }

    /**
     * Runs the same proportion check as Builder.binaryDataBase64 on a config that is already
     * built. It only ever sets paramIllegal to true, so a flag raised by an earlier image stays
     * raised.
     */
    public void setBinaryDataBase64(PAIImageBase64 image) {
        try {
            // Both ratios are computed, so the check works the same for wide and tall images. For
            // 1920x1080, 1920/1080 is about 1.778, which is above 1.77, so even 16:9 is flagged.
            // 1440x1080 gives 1.333 and passes.
            float heightWidthRatio = image.height * 1.0f / image.width;
            float widthHeightRatio = image.width * 1.0f / image.height;
            if (widthHeightRatio > 1.77F || heightWidthRatio > 1.77F) {
                paramIllegal = true;
            }
        } catch (Exception e) {
            paramIllegal = true;
        }
        // The image is stored whether or not the check passed.
        binaryDataBase64 = new ArrayList<>();
        binaryDataBase64.add(image.base64);
    }

    private PAIText2ImageConfig(Builder builder) {

        paramIllegal = builder.paramIllegal;
        binaryDataBase64 = builder.binaryDataBase64;
        strength = builder.strength;
        seed = builder.seed;
        scale = builder.scale;
        ddimSteps = builder.ddimSteps;
        logoInfo = builder.logoInfo;
        width = builder.width;
        height = builder.height;
        returnUrl = builder.returnUrl;
        extra = builder.extra;
        reqKey = builder.reqKey;
        reqScheduleConf = builder.reqScheduleConf;
        usePreLlm = builder.usePreLlm;
        useSr = builder.useSr;
    }

    public static class Builder {

        public List<String> binaryDataBase64;

        public Long ddimSteps;

        public String extra;

        public Long height;

        public PAILogoInfo logoInfo;

        public String reqKey;

        public String reqScheduleConf;

        public Boolean returnUrl;

        public Double scale;

        public Long seed;

        public String strength;

        public Boolean usePreLlm;

        public Boolean useSr;
        public Long width;

        /**
         * Defaults to false, so a config built without an image counts as legal.
         */
        public Boolean paramIllegal = false;

        /**
         * Checks the image's proportions as described for setBinaryDataBase64 and stores its
         * Base64 text as the only list entry. Calling it again replaces the image but never clears
         * a flag that is already raised.
         */
        public PAIText2ImageConfig.Builder binaryDataBase64(PAIImageBase64 image) {
            try {
                float heightWidthRatio = image.height * 1.0f / image.width;
                float widthHeightRatio = image.width * 1.0f / image.height;
                if (widthHeightRatio > 1.77F || heightWidthRatio > 1.77F) {
                    paramIllegal = true;
                }
            } catch (Exception e) {
                paramIllegal = true;
            }
            binaryDataBase64 = new ArrayList<>();
            binaryDataBase64.add(image.base64);
            return this;
        }

        public PAIText2ImageConfig build() {
            return new PAIText2ImageConfig(this);
        }

        public PAIText2ImageConfig.Builder ddimSteps(Long ddimSteps) {
            this.ddimSteps = ddimSteps;
            return this;
        }

        public PAIText2ImageConfig.Builder extra(JSONObject extra) {
            // Stores the JSON text rather than the object, and a null argument throws
            // NullPointerException here.
            this.extra = extra.toString();
            return this;
        }

        public PAIText2ImageConfig.Builder height(Long height) {
            this.height = height;
            return this;
        }

        public PAIText2ImageConfig.Builder logoInfo(PAILogoInfo logoInfo) {
            this.logoInfo = logoInfo;
            return this;
        }

        public PAIText2ImageConfig.Builder reqKey(String reqKey) {
            this.reqKey = reqKey;
            return this;
        }

        public PAIText2ImageConfig.Builder reqScheduleConf(String reqScheduleConf) {
            this.reqScheduleConf = reqScheduleConf;
            return this;
        }

        public PAIText2ImageConfig.Builder returnUrl(Boolean returnUrl) {
            this.returnUrl = returnUrl;
            return this;
        }

        public PAIText2ImageConfig.Builder scale(Double scale) {
            this.scale = scale;
            return this;
        }

        public PAIText2ImageConfig.Builder seed(Long seed) {
            this.seed = seed;
            return this;
        }

        public PAIText2ImageConfig.Builder strength(String strength) {
            this.strength = strength;
            return this;
        }

        public PAIText2ImageConfig.Builder usePreLlm(Boolean usePreLlm) {
            this.usePreLlm = usePreLlm;
            return this;
        }

        public PAIText2ImageConfig.Builder useSr(Boolean useSr) {
            this.useSr = useSr;
            return this;
        }

        public PAIText2ImageConfig.Builder width(Long width) {
            this.width = width;
            return this;
        }

    }
}
