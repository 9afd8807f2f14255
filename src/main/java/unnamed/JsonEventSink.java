package unnamed;

/** Where the statistics worker sends its cached events: the source's request token. */
public interface JsonEventSink {
    String getToken();
}
