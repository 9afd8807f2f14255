/*
 * Parses one value of type V from Lottie JSON, applying a scale factor.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueDecoder<V> {
    V decode(JsonReader jsonReader, float scale) throws IOException;
}
