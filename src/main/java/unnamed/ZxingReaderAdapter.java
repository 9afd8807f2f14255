/*
 * Bridges this package's barcode types and ZXing core's. read turns the CachedByteFilter's cached
 * matrix into a ZXing BinaryBitmap and copies the hints onto ZXing's enum keys. It then lets the
 * wrapped reader decode and maps the ZXing Result back into a Result2 with its points and
 * metadata. Subclasses supply only the delegate; every conversion helper is static and keeps no
 * state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs one of ZXing core's readers (the served library) on this package's image types: the
 * {@link CachedByteFilter}'s bits go in, a {@link Result2} comes out, ZXing's exceptions become ours.
 */
abstract class ZxingReaderAdapter implements ConfigSource {

    /**
     * The wrapped reader: reset and read both go to it, so any state it keeps between decodes is
     * cleared only through reset.
     */
    final com.google.zxing.Reader delegate;

    ZxingReaderAdapter(com.google.zxing.Reader delegate) {
        this.delegate = delegate;
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public Result2 read(CachedByteFilter image, Map<DecodeHintType, ?> hints)
            throws CachedNotFoundException, ChecksumException, FormatException {
        try {
            // Order of steps: image to bitmap, hints to ZXing's map, decode, then back to Result2;
            // the bitmap step can already throw the package's not-found exception.
            return toResult(delegate.decode(toBitmap(image), toHints(hints)));
        } catch (com.google.zxing.NotFoundException e) {
            // The package's shared exception instances are returned instead of wrapping ZXing's,
            // so ZXing's cause and stack trace are not carried over.
            throw CachedNotFoundException.getNotFoundInstance();
        } catch (com.google.zxing.ChecksumException e) {
            throw ChecksumException.getChecksumInstance();
        } catch (com.google.zxing.FormatException e) {
            throw FormatException.getFormatInstance();
        }
    }

    /**
     * Copies set bits one at a time, so the cost is width × height lookups; a 100×100 matrix takes
     * 10,000 checks.
     */
    static com.google.zxing.common.BitMatrix toZxing(BitMatrix m) {
        com.google.zxing.common.BitMatrix out = new com.google.zxing.common.BitMatrix(m.width, m.height);
        for (int y = 0; y < m.height; y++) {
            for (int x = 0; x < m.width; x++) {
                if (m.get(x, y)) {
                    out.set(x, y);
                }
            }
        }
        return out;
    }

    static BitMatrix fromZxing(com.google.zxing.common.BitMatrix m) {
        BitMatrix out = new BitMatrix(m.getWidth(), m.getHeight());
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) {
                    out.set(x, y);
                }
            }
        }
        return out;
    }

    static RequestItem[] toItems(com.google.zxing.ResultPoint[] points) {
        // A null array stays null and null entries stay null, so positions line up with the input.
        if (points == null) {
            return null;
        }
        RequestItem[] items = new RequestItem[points.length];
        for (int i = 0; i < points.length; i++) {
            items[i] = points[i] == null ? null : new RequestItem(points[i].getX(), points[i].getY());
        }
        return items;
    }

    static com.google.zxing.ResultPoint[] toPoints(RequestItem[] items) {
        // Unlike toItems, this needs a non-null array with non-null entries.
        com.google.zxing.ResultPoint[] points = new com.google.zxing.ResultPoint[items.length];
        for (int i = 0; i < items.length; i++) {
            points[i] = new com.google.zxing.ResultPoint(items[i].x, items[i].y);
        }
        return points;
    }

    /** The filter's (possibly inverted) matrix; rows come from the same bits. */
    static com.google.zxing.BinaryBitmap toBitmap(CachedByteFilter image) throws CachedNotFoundException {
        // The matrix is converted once here, and both the luminance rows and the binarizer below
        // read from this one copy.
        final com.google.zxing.common.BitMatrix matrix = toZxing(image.getCached());
        com.google.zxing.LuminanceSource size = new com.google.zxing.LuminanceSource(matrix.getWidth(), matrix.getHeight()) {
            @Override
            public byte[] getRow(int y, byte[] row) {
                // Reuses the caller's buffer when it is long enough; otherwise it allocates one of
                // exactly width bytes.
                if (row == null || row.length < getWidth()) {
                    row = new byte[getWidth()];
                }
                for (int x = 0; x < getWidth(); x++) {
                    // A set bit becomes luminance 0 (dark) and a clear bit 255 (light), because in
                    // ZXing low values count as black.
                    row[x] = (byte) (matrix.get(x, y) ? 0 : 255);
                }
                return row;
            }

            @Override
            public byte[] getMatrix() {
                byte[] all = new byte[getWidth() * getHeight()];
                byte[] row = null;
                for (int y = 0; y < getHeight(); y++) {
                    // Passing the previous row back in lets getRow reuse a single buffer for every
                    // row.
                    row = getRow(y, row);
                    System.arraycopy(row, 0, all, y * getWidth(), getWidth());
                }
                return all;
            }
        };
        // No thresholding happens: rows and the whole matrix come straight from the already binary
        // matrix, so ZXing sees exactly the filter's bits.
        return new com.google.zxing.BinaryBitmap(new com.google.zxing.Binarizer(size) {
            @Override
            public com.google.zxing.common.BitArray getBlackRow(int y, com.google.zxing.common.BitArray row) {
                return matrix.getRow(y, row);
            }

            @Override
            public com.google.zxing.common.BitMatrix getBlackMatrix() {
                return matrix;
            }

            @Override
            public com.google.zxing.Binarizer createBinarizer(com.google.zxing.LuminanceSource source) {
                // Returns this binarizer whatever source it is given, so it always serves the same
                // matrix.
                return this;
            }
        });
    }

    static Map<com.google.zxing.DecodeHintType, Object> toHints(Map<DecodeHintType, ?> hints) {
        if (hints == null) {
            return null;
        }
        Map<com.google.zxing.DecodeHintType, Object> out = new EnumMap<>(com.google.zxing.DecodeHintType.class);
        for (Map.Entry<DecodeHintType, ?> e : hints.entrySet()) {
            Object value = e.getValue();
            // Formats are matched by enum name; a local format with no ZXing constant of the same
            // name makes valueOf throw IllegalArgumentException.
            if (e.getKey() == DecodeHintType.POSSIBLE_FORMATS && value instanceof Collection) {
                List<com.google.zxing.BarcodeFormat> formats = new ArrayList<>();
                for (Object f : (Collection<?>) value) {
                    formats.add(com.google.zxing.BarcodeFormat.valueOf(((BarcodeFormat) f).name()));
                }
                value = formats;
            } else if (e.getKey() == DecodeHintType.NEED_RESULT_POINT_CALLBACK && value instanceof ResultCallback6) {
                // The callback is wrapped so that points found by ZXing reach it as RequestItem
                // objects.
                final ResultCallback6 callback = (ResultCallback6) value;
                value = (com.google.zxing.ResultPointCallback) point ->
                        callback.onResult(new RequestItem(point.getX(), point.getY()));
            }
            // Every key is mapped by name, so each local hint type needs a ZXing constant of the
            // same name; values other than formats and the callback pass through unchanged.
            out.put(com.google.zxing.DecodeHintType.valueOf(e.getKey().name()), value);
        }
        return out;
    }

    static Result2 toResult(com.google.zxing.Result r) {
        // The barcode format is mapped by name, the same way the hints are.
        Result2 result = new Result2(r.getText(), r.getRawBytes(), r.getNumBits(), toItems(r.getResultPoints()),
                BarcodeFormat.valueOf(r.getBarcodeFormat().name()), r.getTimestamp());
        Map<com.google.zxing.ResultMetadataType, Object> metadata = r.getResultMetadata();
        if (metadata != null) {
            for (Map.Entry<com.google.zxing.ResultMetadataType, Object> e : metadata.entrySet()) {
                // Each ZXing metadata key is compared by name with every local type; keys with no
                // local type of the same name are dropped.
                for (ResultMetadataType type : ResultMetadataType.values()) {
                    if (type.name().equals(e.getKey().name())) {
                        result.putMetadata(type, e.getValue());
                    }
                }
            }
        }
        return result;
    }
}
