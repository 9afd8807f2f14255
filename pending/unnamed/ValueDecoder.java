package unnamed;

import java.io.IOException;

public interface ValueDecoder<V> {
    V decode(JsonReader2 jsonReader, float scale) throws IOException;
}
