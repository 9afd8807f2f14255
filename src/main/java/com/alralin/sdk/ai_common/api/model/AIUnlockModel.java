/*
 * Carries an unlock request: an unlock type fixed when the Builder is created, plus an optional
 * media consume id set on the builder.
 */
package com.alralin.sdk.ai_common.api.model;

public class AIUnlockModel {

    /**
     * Public and non-final, so both fields stay writable after build().
     */
    public String unlockType;
    public String mediaConsumeId;

    public String getMediaConsumeId() {
        return mediaConsumeId;
    }

    public String getUnlockType() {
        return unlockType;
    }

    private AIUnlockModel(Builder builder) {
        this.unlockType = builder.unlockType;
        this.mediaConsumeId = builder.mediaConsumeId;
    }

    /**
     * build() copies the builder's two values into a new model; mediaConsumeId stays null unless
     * set.
     */
    public static class Builder {
        private final String unlockType;
        private String mediaConsumeId;

        public Builder(String unlockType) {
            this.unlockType = unlockType;
        }

        public Builder mediaConsumeId(String mediaConsumeId) {
            this.mediaConsumeId = mediaConsumeId;
            return this;
        }

        public AIUnlockModel build() {
            return new AIUnlockModel(this);
        }
    }
}
