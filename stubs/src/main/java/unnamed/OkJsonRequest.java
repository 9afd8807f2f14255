package unnamed;

/**
 * PLACEHOLDER, not a stand-in: lets TimingLogger.kt compile while the first-commit pending/unnamed/OkJsonRequest.java
 * (base part) waits for its own gaps. Delete this file when that one moves into src/main/java.
 */
public class OkJsonRequest<T> {
    public void startRequest() {
        throw new UnsupportedOperationException("OkJsonRequest is not in the build yet");
    }
}
