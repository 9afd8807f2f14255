package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class RoundScaler implements ValueDecoder {

    public static final RoundScaler INSTANCE = new RoundScaler();

    // Reads a float value, scales it and rounds it to the nearest integer
    @Override
    public Object decode(JsonReader jsonReader2, float f) throws IOException {
        return Math.round(JsonValueParser.parseFloat(jsonReader2) * f);
    }
}
