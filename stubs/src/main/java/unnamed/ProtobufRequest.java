package unnamed;

import com.google.protobuf.Message;

/**
 * PLACEHOLDER, not a stand-in: lets TimingLogger.kt compile while the first-commit pending/unnamed/ProtobufRequest.java
 * (base part) waits for its own gaps. Delete this file when that one moves into src/main/java.
 */
public class ProtobufRequest<T extends Message> {
    public void submit() {
        throw new UnsupportedOperationException("ProtobufRequest is not in the build yet");
    }
}
