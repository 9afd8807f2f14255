package unnamed;

/** Kinds of crash reports. */
public enum CrashType {
    JAVA("java"),
    CUSTOM_JAVA("custom_java");

    private final String value;

    CrashType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
