package unnamed;

/** A value the launch keeps for the next start; cleared when consent is refused. */
public final class StoredValue {
    private static final String KEY = "stored_value";

    private StoredValue() {
    }

    public static void setValue(String value) {
        CacheStore.putString(KEY, value);
    }
}
