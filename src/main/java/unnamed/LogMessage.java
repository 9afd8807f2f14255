package unnamed;

/** Event telling the web pages that the page whose bridge carries {@code flag} has a message of type {@code code}. */
public class LogMessage {
    private final int code;
    private final String flag;

    public LogMessage(int code, String flag) {
        this.code = code;
        this.flag = flag;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return code;
    }

    public String getFlag() {
        return flag;
    }
}
