/*
 * Holds what was read from one decoded symbol: its text, raw bytes and bit count, byte segments,
 * error-correction level, count of corrected errors and identifier modifier.
 */
package unnamed;

import java.util.List;

/** What the decoder read out of a sampled symbol. */
public final class ScanBlock {

    public final String text;
    public final byte[] rawBytes;
    public final int numBits;
    public final List<byte[]> byteSegments;
    public final String correctionLevel;
    /**
     * Boxed, so it can be null when no count was given.
     */
    public final Integer errorsCorrected;
    /** Symbology identifier modifier. */
    public final int title;

    public ScanBlock(String text, byte[] rawBytes, int numBits, List<byte[]> byteSegments, String correctionLevel,
                     Integer errorsCorrected, int title) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.byteSegments = byteSegments;
        this.correctionLevel = correctionLevel;
        this.errorsCorrected = errorsCorrected;
        this.title = title;
    }
}
