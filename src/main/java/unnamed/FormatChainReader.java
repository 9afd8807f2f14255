/*
 * Decodes a barcode image by trying a chain of format-specific readers in turn and returning the
 * first result. read() first rebuilds the reader array from the hints, then decodeInternal walks
 * that array, and a QuietThrowable from any reader just moves on to the next one. If every reader
 * fails and the ALSO_INVERTED hint is present, the cached bit matrix is complemented and the whole
 * chain runs a second time. A CachedNotFoundException is thrown when nothing decodes or when the
 * thread has been interrupted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FormatChainReader implements ConfigSource {
    /**
     * Shared zero-length array handed to toArray, which then allocates a correctly sized result.
     */
    public static final ConfigSource[] EMPTY_READERS = new ConfigSource[0];

    /**
     * Chain built by configureReaders; while it is null, reset does nothing and decodeInternal
     * goes straight to the not-found exception.
     */
    public ConfigSource[] readers;
    public Map<DecodeHintType,?> hints;

    @Override
    public void reset() {
        ConfigSource[] rs = readers;
        if (rs != null) {
            for (ConfigSource r : rs) {
                r.reset();
            }
        }
    }

    /**
     * Interruption is checked before each attempt, so a cancelled thread stops with not-found
     * instead of running the rest of the chain.
     */
    public final Result2 decodeInternal(CachedByteFilter image) throws CachedNotFoundException {
        ConfigSource[] rs = readers;
        if (rs != null) {
            int i = 0, len = rs.length;
            ConfigSource reader;
            for (; i < len; ++i) {
                reader = rs[i];
                if (Thread.currentThread().isInterrupted()) {
                    throw CachedNotFoundException.getNotFoundInstance();
                }
                try {
                    return reader.read(image, hints);
                } catch (QuietThrowable cnfe) {
                    // keep trying
                }
            }

            // retry every reader on the inverted image
            if (hints != null && hints.containsKey(DecodeHintType.ALSO_INVERTED)) {
                // Complements each int word of the cached matrix in place, so every set bit
                // becomes clear and every clear bit becomes set; the second pass reads this same
                // image object in its flipped state.
                BitMatrix matrix = image.getCached();
                int[] bits = matrix.bits;
                int j = 0, bitsLen = bits.length;
                for (; j < bitsLen; ++j) {
                    bits[j] = ~bits[j];
                }
                for (int k = 0, readersLen = readers.length; k < readersLen; ++k) {
                    ConfigSource reader2 = readers[k];
                    if (Thread.currentThread().isInterrupted()) {
                        throw CachedNotFoundException.getNotFoundInstance();
                    }
                    try {
                        return reader2.read(image, hints);
                    } catch (QuietThrowable cnfe) {
                        // keep trying
                    }
                }
            }
        }
        throw CachedNotFoundException.getNotFoundInstance();
    }

    @Override
    public Result2 read(CachedByteFilter image, Map<DecodeHintType,?> hints)
            throws CachedNotFoundException {
        configureReaders(hints);
        return decodeInternal(image);
    }

    /**
     * Stores the hints and builds the chain. The one-dimensional reader goes first without
     * TRY_HARDER and last with it; for example, formats {QR_CODE, EAN_13} give [OneD, QR] normally
     * and [QR, OneD] with TRY_HARDER.
     */
    public void configureReaders(Map<DecodeHintType,?> hints) {
        this.hints = hints;
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        Collection<BarcodeFormat> formats =
                hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        List<ConfigSource> readers = new ArrayList<>();
        if (formats != null) {
            // True when any one-dimensional symbology is requested; a single OneDimensionalReader
            // is added for any of them.
            boolean addOneDReader =
                    formats.contains(BarcodeFormat.UPC_A) ||
                            formats.contains(BarcodeFormat.UPC_E) ||
                            formats.contains(BarcodeFormat.EAN_13) ||
                            formats.contains(BarcodeFormat.EAN_8) ||
                            formats.contains(BarcodeFormat.CODABAR) ||
                            formats.contains(BarcodeFormat.CODE_39) ||
                            formats.contains(BarcodeFormat.CODE_93) ||
                            formats.contains(BarcodeFormat.CODE_128) ||
                            formats.contains(BarcodeFormat.ITF) ||
                            formats.contains(BarcodeFormat.RSS_14) ||
                            formats.contains(BarcodeFormat.RSS_EXPANDED);
            if (addOneDReader && !tryHarder) {
                readers.add(new OneDimensionalReader(hints));
            }
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                readers.add(new QrCodeReader());
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                readers.add(new DataMatrixReader());
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                readers.add(new BarcodeReader());
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                readers.add(new Pdf417Reader());
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                readers.add(new MaxiCodeReader());
            }
            if (addOneDReader && tryHarder) {
                readers.add(new OneDimensionalReader(hints));
            }
        }
        // Also reached when formats is null or names none of the formats checked above; then every
        // reader is used, and the one-dimensional reader follows the same ordering rule.
        if (readers.isEmpty()) {
            if (!tryHarder) {
                readers.add(new OneDimensionalReader(hints));
            }
            readers.add(new QrCodeReader());
            readers.add(new DataMatrixReader());
            readers.add(new BarcodeReader());
            readers.add(new Pdf417Reader());
            readers.add(new MaxiCodeReader());
            if (tryHarder) {
                readers.add(new OneDimensionalReader(hints));
            }
        }
        this.readers = readers.toArray(EMPTY_READERS);
    }
}
