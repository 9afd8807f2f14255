/*
 * Describes an unlock action as an unlock type plus a media consume id, built only through the
 * nested Builder.
 */
package com.bytedance.sdk.pai.model;

public class PAIUnlockModel {

    public String unlockType;

    public String mediaConsumeId;


    public String getMediaConsumeId() {
        return mediaConsumeId;
    }

    public String getUnlockType() {
        return unlockType;
    }

    private PAIUnlockModel(Builder builder) {
        unlockType = builder.unlockType;

        mediaConsumeId = builder.mediaConsumeId;
    }

    public static class Builder {

        /**
         * Final and set only by the Builder constructor, so every builder has an unlock type from
         * the start. mediaConsumeId stays null unless its setter is called.
         */
        private final String unlockType;

        private String mediaConsumeId;

        public Builder(String unlockType) {
            this.unlockType = unlockType;
        }

        public PAIUnlockModel build() {
            return new PAIUnlockModel(this);
        }

        public PAIUnlockModel.Builder mediaConsumeId(String mediaConsumeId) {
            this.mediaConsumeId = mediaConsumeId;
            return this;
        }

    }
}
