package unnamed;

/** An error log that AppConfigProvider.applyJson sends (EventReporter6.sendErrorLog): its code, message and detail. */
public class ConfigPayload extends ErrorInfo {
    public String code;
    public String message;
    public String detail;
}
