package unnamed;

/** Holder of the analytics debug-record types. */
public final class JsonSourceHolder {
    /** A record that renders itself as JSON. */
    public interface JsonSource {
        Object toJson();
    }
}
