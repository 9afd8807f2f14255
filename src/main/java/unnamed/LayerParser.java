/*
 * Decodes one JSON object into a TextStyle. Each name is matched by its position in a fixed option
 * list, and any field that is missing keeps its default. Names not in the list are skipped
 * together with their values, so extra keys do not stop parsing. The reader must be positioned at
 * the start of the object.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LayerParser implements ValueDecoder {
  public static final LayerParser INSTANCE = new LayerParser();
  /**
   * A name's index in this list picks its switch case, so reorder the list only together with the
   * cases.
   */
  public static final JsonReader.Options EMPTY_BUILDER = JsonReader.Options
      .of("", "", "", "", "", "", "", "", "", "", "");

  @Override
  public Object decode(JsonReader reader, float scale) throws IOException {
    String text = null;
    String fontName = null;
    // Defaults for absent keys are centered alignment, zero for numbers and colors, and bold
    // turned on.
    TextStyle.Alignment justification = TextStyle.Alignment.CENTER;
    int tracking = 0;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0f;
    float size = 0f;
    float leading = 0f;
    float baselineShift = 0f;
    boolean isBold = true;


    reader.beginObject();
    while (reader.hasNext()) {
        switch (reader.selectName(EMPTY_BUILDER)) {
          case 0:
            text = reader.nextString();
            break;
          case 1:
            fontName = reader.nextString();
            break;
          case 2:
            size = (float) reader.nextDouble();
            break;
          case 3:
            int justificationValue = reader.nextInt();
            justification = TextStyle.Alignment.CENTER;
            // Values outside 0 to CENTER's ordinal keep CENTER, so the values() lookup cannot go
            // out of range; for example, -1 stays CENTER.
            if (justificationValue <= justification.ordinal() && justificationValue >= 0) {
                justification = TextStyle.Alignment.values()[justificationValue];
            }
              break;
            case 4:
                tracking = reader.nextInt();
                break;
            case 5:
                leading = (float) reader.nextDouble();
                break;
            case 6:
                baselineShift = (float) reader.nextDouble();
                break;
            case 7:
                // JsonValueParser reads the color from the reader's current value.
                fillColor = JsonValueParser.parseColor(reader);
                break;
            case 8:
                strokeColor = JsonValueParser.parseColor(reader);
                break;
            case 9:
                strokeWidth = (float) reader.nextDouble();
                break;
            case 10:
                isBold = reader.nextBoolean();
                break;
            // selectName leaves an unmatched name unconsumed, so the name and then its value must
            // both be skipped before the loop can continue.
            default:
                reader.skipName();
                reader.skipValue();
                break;
        }
    }
    reader.endObject();

    return new TextStyle(text, fontName, size, justification, tracking, leading,
            baselineShift, fillColor, strokeColor, strokeWidth, isBold);
  }
}
