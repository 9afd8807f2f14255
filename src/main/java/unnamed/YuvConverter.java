package unnamed;

import java.util.Map;

/** Decodes a barcode from a frame's luminance (Y) plane with the ZXing readers; null when none is found. */
public class YuvConverter {
    public final Map<DecodeHintType, ?> hints;

    public YuvConverter() {
        this(null);
    }

    public YuvConverter(Map<DecodeHintType, ?> hints) {
        this.hints = hints;
    }

    public Result2 convert(byte[] data, int width, int height) {
        try {
            PlanarLuminanceSource source = new PlanarLuminanceSource(data, width, height, 0, 0, width, height, false);
            return new FormatChainReader().read(new CachedByteFilter(new AdaptiveBinarizer(source)), hints);
        } catch (QuietThrowable | FormatException e) {
            return null;
        }
    }
}
