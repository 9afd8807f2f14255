/*
 * Reads Lottie JSON values with the moshi-style JsonReader: points in array, object or bare-number
 * form, lists of points, RGB colours, and floats. Point coordinates are multiplied by the given
 * scale. Array elements beyond those needed are skipped so the reader ends just past the value.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JsonValueParser {

    /**
     * selectName returns the index of a matched option, so index 0 feeds x and 1 feeds y; any
     * other name falls to the default branch and is skipped.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("", "");

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                reader.beginArray();
                // For [10, 20, 0] with scale 2, x = 10 and y = 20 are read and the trailing 0 is
                // skipped, giving the point (20, 40).
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            case BEGIN_OBJECT:
                // An object that lacks either key keeps 0 for that coordinate.
                float x2 = 0;
                float y2 = 0;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(NAMES)) {
                        case 0:
                            x2 = parseFloat(reader);
                            break;
                        case 1:
                            y2 = parseFloat(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x2 * scale, y2 * scale);
            case NUMBER:
                // This form reads two numbers from an array the caller has already opened and does
                // not close it, leaving endArray to the caller, as parsePoints does.
                float x3 = (float) reader.nextDouble();
                float y3 = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x3 * scale, y3 * scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();

        reader.beginArray();

        // Each inner array is opened here, so parsePoint sees a NUMBER token; for example,
        // [[1,2],[3,4]] at scale 1 yields (1,2) and (3,4).
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();

        return points;
    }

    @ColorInt
    public static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();
        // Components are 0 to 1 fractions scaled to 0 to 255 and truncated; for example, [1, 0.5,
        // 0] gives r 255, g 127, b 0, and alpha is always 255.
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static float parseFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            // The array form takes its first element: [3.5, 9] gives 3.5 and skips the 9.
            case BEGIN_ARRAY:
                reader.beginArray();
                float val = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return val;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
