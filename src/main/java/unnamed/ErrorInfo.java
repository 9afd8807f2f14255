package unnamed;

/** Base of the error records sent as error logs (EventReporter6.sendErrorLog); subclasses carry the fields. */
public class ErrorInfo {
}
