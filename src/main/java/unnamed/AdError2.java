package unnamed;

/**
 * An ad load or show failure: the source's error code and message.
 */
public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return String.valueOf(code);
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
