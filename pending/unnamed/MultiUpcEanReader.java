/*
 * Decodes one row of a UPC/EAN barcode by trying a list of row decoders in turn. The constructor
 * builds that list from the POSSIBLE_FORMATS hint. When the hint is missing or names none of the
 * four formats, it falls back to EAN-13, EAN-8 and UPC-E. decodeRow finds the start guard once and
 * hands it to each decoder. It returns the first success, and when UPC-A is allowed it relabels an
 * EAN-13 result that starts with '0' as UPC-A.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public final class MultiUpcEanReader extends LinearBarcodeReader {
    public static final BarcodeRowDecoder[] EMPTY_READERS = new BarcodeRowDecoder[0];
    public final BarcodeRowDecoder[] readers;

    public MultiUpcEanReader(Map<DecodeHintType, ?> hints) {
        Collection<BarcodeFormat> possibleFormats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        Collection<BarcodeRowDecoder> readers = new ArrayList();
        if (possibleFormats != null) {
            // UPC-A gets its own decoder only when EAN-13 is not listed. Otherwise UPC-A codes
            // come through the EAN-13 decoder and decodeRow relabels them.
            if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
                readers.add(new Ean13Reader());
            } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
                readers.add(new UpcAReader());
            }
            if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
                readers.add(new EightDigitReader());
            }
            if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new UpcEReader());
            }
        }
        // The list is empty with no hints, with a null format list, or with formats naming none of
        // the four. For example, a hint of only QR_CODE still yields these three decoders.
        // UpcAReader is not among the defaults.
        if (readers.isEmpty()) {
            readers.add(new Ean13Reader());
            readers.add(new EightDigitReader());
            readers.add(new UpcEReader());
        }
        this.readers = (BarcodeRowDecoder[]) readers.toArray(EMPTY_READERS);
    }

    @Override
    public DecodeResult decodeRow(int rowNumber, CompactBitSet row, Map<DecodeHintType, ?> hints) throws CachedNotFoundException {
        // Computed once per row and shared by every decoder, so the guard search is not repeated
        // for each one.
        int[] startGuardRange = BarcodeRowDecoder.findStartGuard(row);
        for (BarcodeRowDecoder reader : this.readers) {
            try {
                DecodeResult result = reader.decodeRowWithGuard(rowNumber, row, startGuardRange, hints);
                int leadingZero;
                // Example: EAN_13 text "0123456789012" gives leadingZero 1. If UPC-A is allowed,
                // the result becomes UPC_A with text "123456789012".
                if (result.format == BarcodeFormat.EAN_13 && result.text.charAt(0) == '0') {
                    leadingZero = 1;
                } else {
                    leadingZero = 0;
                }
                Collection<BarcodeFormat> possibleFormats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                int upcAAllowed;
                if (possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A)) {
                    upcAAllowed = 1;
                } else {
                    upcAAllowed = 0;
                }
                // The result goes back unchanged unless it has a leading zero and UPC-A is
                // allowed. A null hint map or a null format list counts as allowed.
                if (leadingZero == 0 || upcAAllowed == 0) {
                    return result;
                }
                // An EAN-13 result with a leading zero is reported as UPC-A
                DecodeResult resultUPCA = new DecodeResult(result.text.substring(1), result.rawBytes, result.resultPoints, BarcodeFormat.UPC_A);
                // Metadata is copied so the relabelled result keeps what the EAN-13 decoder
                // recorded.
                resultUPCA.putMetadata(result.resultMetadata);
                return resultUPCA;
            } catch (QuietThrowable e) {
                // try the next reader
            }
        }
        // Reached only after every decoder has thrown QuietThrowable for this row.
        throw CachedNotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (BarcodeRowDecoder reader : this.readers) {
            // Only checks that each decoder is non-null. No decoder state is cleared here.
            Objects.requireNonNull(reader);
        }
    }
}
