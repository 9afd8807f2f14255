/*
 * Draws a character from a char array together with its two neighbours stacked vertically, and
 * tracks width and direction data when the displayed character changes. draw() places text[index]
 * at posX and, when that succeeds, records it as leftChar and posX as pendingOffset.
 * setCurrentChar() then measures the new character through the CharMeasurer's float cache, looks
 * both characters up in the integer table, and moves pendingOffset into lastX. The two methods
 * share leftChar and pendingOffset, so the value setCurrentChar sees depends on the latest draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Map;
import java.util.Objects;

public class TextCursor {
    public float charWidth;
    public char currentChar = 0;
    public float defaultWidth;
    public int direction;
    public int index;
    public float lastX;
    public char leftChar = 0;
    public int leftWidth;
    public float maxWidth;
    public final CharMeasurer measurer;
    public float step;
    public final char[] text;
    public int rightWidth;
    public float posX;
    public float prevWidth;
    public float pendingOffset;
    public final Map<Character, Integer> widthCache;

    /**
     * The index comes in as currentChar and is drawn at x 0 and height y; an index outside the
     * array draws nothing and returns false, which lets draw pass index-1 and index+1 at either
     * end.
     */
    public final boolean drawChar(Canvas canvas, Paint paint, char[] text, int currentChar, float y) {
        if (currentChar < 0 || currentChar >= text.length) {
            return false;
        }
        canvas.drawText(text, currentChar, 1, 0.0f, y, paint);
        return true;
    }

    public void draw(Canvas canvas, Paint paint) {
        TextCursor textCursor = this;
        // posX is passed as the y coordinate: with posX 40 and step 30 the current, next and
        // previous characters land at 40, 10 and 70.
        if (textCursor.drawChar(canvas, paint, textCursor.text, textCursor.index, textCursor.posX)) {
            // Only a drawn character is recorded; when index is out of range, leftChar and
            // pendingOffset keep their earlier values.
            textCursor.leftChar = textCursor.text[textCursor.index];
            textCursor.pendingOffset = textCursor.posX;
        }
        textCursor.drawChar(canvas, paint, textCursor.text, textCursor.index + 1, textCursor.posX - textCursor.step);
        textCursor.drawChar(canvas, paint, textCursor.text, textCursor.index - 1, textCursor.posX + textCursor.step);
    }

    public TextCursor(char[] cArr, Map<Character, Integer> map, CharMeasurer charMeasurer) {
        this.text = cArr;
        this.widthCache = map;
        this.measurer = charMeasurer;
    }

    public void setCurrentChar(char c) {
        TextCursor textCursor = this;
        char c2 = c;
        textCursor.currentChar = c2;
        // prevWidth takes defaultWidth, not the previous charWidth.
        textCursor.prevWidth = textCursor.defaultWidth;
        CharMeasurer charMeasurer = textCursor.measurer;
        Objects.requireNonNull(charMeasurer);
        // Char 0 gets width 0 and is never measured; any other char is measured once with the
        // measurer's Paint and then read from its cache.
        if (c2 == 0) {
            textCursor.charWidth = 0.0f;
        } else {
            Float f = (Float) charMeasurer.widthCache.get(Character.valueOf(c2));
            if (f != null) {
                textCursor.charWidth = f.floatValue();
            } else {
                textCursor.charWidth = charMeasurer.paint.measureText(Character.toString(c2));
                charMeasurer.widthCache.put(Character.valueOf(c2), Float.valueOf(textCursor.charWidth));
            }
        }
        textCursor.maxWidth = Math.max(textCursor.prevWidth, textCursor.charWidth);
        // Fall back to the empty character when either end is not in the table
        if (!textCursor.widthCache.containsKey(Character.valueOf(textCursor.leftChar))
                || !textCursor.widthCache.containsKey(Character.valueOf(textCursor.currentChar))) {
            textCursor.leftChar = 0;
            textCursor.currentChar = 0;
        }
        // After the fallback both lookups need the table to hold their keys, which includes an
        // entry for char 0; a missing key yields null and unboxing it throws.
        textCursor.leftWidth = ((Integer) textCursor.widthCache.get(Character.valueOf(textCursor.leftChar))).intValue();
        textCursor.rightWidth = ((Integer) textCursor.widthCache.get(Character.valueOf(textCursor.currentChar))).intValue();
        // Ties give 1: leftWidth 5 and rightWidth 5 gives 1, while leftWidth 5 and rightWidth 2
        // gives -1.
        textCursor.direction = textCursor.rightWidth < textCursor.leftWidth ? -1 : 1;
        // Moves the offset from the last successful draw into lastX and clears it, so a second
        // call with no draw in between sets lastX to 0.
        textCursor.lastX = textCursor.pendingOffset;
        textCursor.pendingOffset = 0.0f;
    }
}
