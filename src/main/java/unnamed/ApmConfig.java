package unnamed;

/** Addresses of the APM monitoring server: device registration and session upload. */
public class ApmConfig {
    public final String deviceRegisterUrl;
    public final String[] sessionUrls;

    public ApmConfig(Builder builder) {
        this.deviceRegisterUrl = builder.deviceRegisterUrl;
        this.sessionUrls = builder.sessionUrls;
    }

    public static class Builder {
        public String deviceRegisterUrl;
        public String[] sessionUrls;
    }
}
