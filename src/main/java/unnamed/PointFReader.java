/*
 * Singleton ValueDecoder that reads a PointF from a Lottie JsonReader, scaled by the given factor.
 * Arrays and objects go to JsonValueParser.parsePoint, a bare number starts an inline pair read,
 * and any other token raises IllegalArgumentException.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;

import java.io.IOException;

public class PointFReader implements ValueDecoder {
public static final PointFReader INSTANCE = new PointFReader();

  @Override public Object decode(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.peek();

    if (token == JsonReader.Token.BEGIN_ARRAY) {
      // It's an array.
      return JsonValueParser.parsePoint(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      // It's an object.
      return JsonValueParser.parsePoint(reader, scale);
    } else if (token == JsonReader.Token.NUMBER) {
      // Reads two consecutive numbers as x and y, each multiplied by scale; for example, 3 and 4
      // with scale 2 give (6, 8). Any further values left in the enclosing container are then
      // skipped.
      PointF point = new PointF(
          (float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
