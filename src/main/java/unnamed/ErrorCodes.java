package unnamed;

/** Log level for the OAID providers' error messages. */
public class ErrorCodes {
    public static int logLevel;
}
