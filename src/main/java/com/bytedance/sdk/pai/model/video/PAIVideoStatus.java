package com.bytedance.sdk.pai.model.video;

/** State of a video task on the server. */
public enum PAIVideoStatus {
    QUEUED("queued"),
    RUNNING("running"),
    SUCCEEDED("succeeded"),
    FAILED("failed"),
    CANCELLED("cancelled");

    private final String value;

    PAIVideoStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** An unknown or null value counts as queued. */
    public static PAIVideoStatus fromString(String value) {
        for (PAIVideoStatus status : values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        return QUEUED;
    }
}
