package unnamed;

/** An error record with its message and where it came from (StrategyRepository sends it as an error log). */
public class AdResponse extends ErrorInfo {
    public String message;
    public String tag;
}
