package unnamed;

/** Takes a statistic's value as text. */
public interface TextSink {
    void write(String value);
}
