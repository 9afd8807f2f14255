package unnamed;

/** Finds an Aztec symbol in a black-and-white image, through ZXing core's Aztec detector. */
public final class MatrixDetector {

    public final BitMatrix image;

    public MatrixDetector(BitMatrix image) {
        this.image = image;
    }

    /** isMirror: look for the mirrored symbol. Flags of the result = errors corrected in the mode message. */
    public RequestConfig detect(boolean isMirror) throws CachedNotFoundException {
        try {
            com.google.zxing.aztec.AztecDetectorResult r =
                    new com.google.zxing.aztec.detector.Detector(ZxingReaderAdapter.toZxing(image)).detect(isMirror);
            return new RequestConfig(new RequestClient(ZxingReaderAdapter.fromZxing(r.getBits())),
                    ZxingReaderAdapter.toItems(r.getPoints()), r.isCompact(), r.getNbDatablocks(), r.getNbLayers(),
                    r.getErrorsCorrected());
        } catch (com.google.zxing.NotFoundException e) {
            throw CachedNotFoundException.getNotFoundInstance();
        }
    }
}
