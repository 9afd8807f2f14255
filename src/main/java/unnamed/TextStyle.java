/*
 * Holds text display attributes that the constructor sets once and nothing changes afterwards. A
 * hash code is built from part of these attributes. Alignment offers left, right or centered
 * placement.
 */
package unnamed;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TextStyle {

    public final String text;

    public final boolean bold;

    public final String fontName;

    public final float fontSize;

    public final Alignment alignment;

    @ColorInt
    public final int textColor;

    @ColorInt
    public final int backgroundColor;

    public final float cornerRadius;

    public final int maxLines;

    public final float lineSpacing;

    public final float letterSpacing;

    public TextStyle(
            String text,
            String fontName, float fontSize, Alignment alignment,
            int maxLines, float lineSpacing, float letterSpacing,
            @ColorInt int textColor, @ColorInt int backgroundColor,
            float cornerRadius, boolean bold
    ) {
        this.text = text;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.alignment = alignment;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.maxLines = maxLines;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.bold = bold;
    }

    /**
     * Only text, fontName, fontSize, alignment, maxLines, lineSpacing and textColor feed the hash,
     * and text and alignment must be non-null.
     */
    @Override
    public int hashCode() {
        int result = this.text.hashCode() * 31;
        // The float fontSize is added before the cast to int, so its fraction is dropped: a
        // combined value of 10 with fontSize 2.5 gives 12.
        result = (int) (TimingLogger.combineHash(this.fontName, result, 31) + this.fontSize) * 31;
        result = (this.alignment.ordinal() + result) * 31 + this.maxLines;

        // The raw bits are sign-extended into a long, so a positive spacing such as 1.0f, with
        // bits 0x3F800000, passes the xor unchanged, while a negative one has its low half
        // inverted by the all-ones high half.
        long lineSpacingHash = Float.floatToRawIntBits(this.lineSpacing);
        result = result * 31 + (int) (lineSpacingHash ^ (lineSpacingHash >>> 32));

        return result * 31 + this.textColor;
    }

    public enum Alignment {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER
    }
}
