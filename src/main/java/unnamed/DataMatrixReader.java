package unnamed;

/** Reader of one barcode format, run by ZXing core's {@link com.google.zxing.datamatrix.DataMatrixReader}. */
public final class DataMatrixReader extends ZxingReaderAdapter {

    public DataMatrixReader() {
        super(new com.google.zxing.datamatrix.DataMatrixReader());
    }
}
