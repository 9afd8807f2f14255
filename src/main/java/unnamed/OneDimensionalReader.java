package unnamed;

import java.util.Map;

/** The 1D barcode readers (UPC/EAN, Code 39/93/128, Codabar, ITF, RSS), run by ZXing core. */
public final class OneDimensionalReader extends ZxingReaderAdapter {

    public OneDimensionalReader(Map<DecodeHintType, ?> hints) {
        super(new com.google.zxing.oned.MultiFormatOneDReader(toHints(hints)));
    }
}
