package unnamed;

/** How crash reports are sent: uploaded at once or kept on disk for a later start. */
public enum ReportStrategy {
    DIRECT,
    DEFERRED
}
