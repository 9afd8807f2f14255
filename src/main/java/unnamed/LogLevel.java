/*
 * Five log levels, ordered by declaration from LevelDebug to LevelNone.
 */
package unnamed;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone;

    private LogLevel() {
    }
}
