package unnamed;

/** Reader of one barcode format, run by ZXing core's {@link com.google.zxing.qrcode.QRCodeReader}. */
public final class QrCodeReader extends ZxingReaderAdapter {

    public QrCodeReader() {
        super(new com.google.zxing.qrcode.QRCodeReader());
    }
}
