/*
 * Runs ZXing's Aztec decoder on an already-detected symbol and turns the result into a ScanBlock.
 * ZXing's format failure is raised again as this package's FormatException.
 */
package unnamed;

/** Reads the text out of a detected Aztec symbol, through ZXing core's Aztec decoder. */
public final class BlockDecoder {

    public ScanBlock decode(RequestConfig detected) throws FormatException {
        try {
            // Copies the detected bit matrix, corner points and symbol parameters into ZXing's own
            // detector result.
            com.google.zxing.aztec.AztecDetectorResult in = new com.google.zxing.aztec.AztecDetectorResult(
                    ZxingReaderAdapter.toZxing(detected.client.matrix), ZxingReaderAdapter.toPoints(detected.items),
                    detected.enabled, detected.limit, detected.offset, detected.flags);
            com.google.zxing.common.DecoderResult r = new com.google.zxing.aztec.decoder.Decoder().decode(in);
            return new ScanBlock(r.getText(), r.getRawBytes(), r.getNumBits(), r.getByteSegments(), r.getECLevel(),
                    r.getErrorsCorrected(), r.getSymbologyModifier());
        } catch (com.google.zxing.FormatException e) {
            // getFormatInstance supplies the exception, so ZXing's message and stack are not
            // carried over.
            throw FormatException.getFormatInstance();
        }
    }
}
