package com.bytedance.sdk.pai;

/** Stand-in for the AI SDK (PAI): start options (debug flag, privacy controller). */
public final class PAISdkConfig {
    public final boolean debug;
    public final IPAIPrivacyController privacyController;

    private PAISdkConfig(Builder builder) {
        this.debug = builder.debug;
        this.privacyController = builder.privacyController;
    }

    public static final class Builder {
        private boolean debug;
        private IPAIPrivacyController privacyController;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder privacyController(IPAIPrivacyController controller) {
            this.privacyController = controller;
            return this;
        }

        public PAISdkConfig build() {
            return new PAISdkConfig(this);
        }
    }
}
