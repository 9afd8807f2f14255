package unnamed;

/** Text checks used by the file helpers. */
public final class ActivityStack {
    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
