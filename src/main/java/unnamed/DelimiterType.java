package unnamed;

/** The kind of an inline delimiter run (what opened it), kept on each {@link Delimiter}. */
public interface DelimiterType {
}
