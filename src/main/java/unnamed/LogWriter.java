package unnamed;

/** Writes a log line at a level; "{}" in the format stands for the next argument. */
public interface LogWriter {
    void log(int level, String format, Object... args);
}
