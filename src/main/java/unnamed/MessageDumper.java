package unnamed;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;

/** Debug dump of a protobuf message (request or response) as text. */
public final class MessageDumper {
    private MessageDumper() {
    }

    public static String dump(Object message) {
        if (message instanceof MessageOrBuilder) {
            return TextFormat.printer().printToString((MessageOrBuilder) message);
        }
        return String.valueOf(message);
    }
}
