package unnamed;

/** Reader of one barcode format, run by ZXing core's {@link com.google.zxing.pdf417.PDF417Reader}. */
public final class Pdf417Reader extends ZxingReaderAdapter {

    public Pdf417Reader() {
        super(new com.google.zxing.pdf417.PDF417Reader());
    }
}
