package unnamed;

/** Reader of one barcode format, run by ZXing core's {@link com.google.zxing.maxicode.MaxiCodeReader}. */
public final class MaxiCodeReader extends ZxingReaderAdapter {

    public MaxiCodeReader() {
        super(new com.google.zxing.maxicode.MaxiCodeReader());
    }
}
