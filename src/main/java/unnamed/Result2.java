/*
 * The final fields hold the decoded result, while the points and the lazily created metadata map
 * stay mutable. The short constructor derives the bit count and stamps the current time.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** What a barcode reader decoded: text, raw bytes, points, format and metadata. */
public final class Result2 {

    public final String text;
    public final byte[] rawBytes;
    public final int numBits;
    public RequestItem[] resultPoints;
    public final BarcodeFormat format;
    public Map<ResultMetadataType, Object> resultMetadata;
    public final long timestamp;

    public Result2(String text, byte[] rawBytes, RequestItem[] resultPoints, BarcodeFormat format) {
        // Whole bytes are counted: 3 raw bytes give 24 bits, and null gives 0.
        this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints, format, System.currentTimeMillis());
    }

    public Result2(String text, byte[] rawBytes, int numBits, RequestItem[] resultPoints, BarcodeFormat format, long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.resultPoints = resultPoints;
        this.format = format;
        this.timestamp = timestamp;
    }

    public String getText() {
        return text;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        // The map is created on first put, so it stays null for results that never get metadata.
        if (resultMetadata == null) {
            resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    public void putMetadata(Map<ResultMetadataType, Object> metadata) {
        if (metadata != null) {
            if (resultMetadata == null) {
                // The caller's map is adopted by reference, so later puts also write into it.
                resultMetadata = metadata;
            } else {
                resultMetadata.putAll(metadata);
            }
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
