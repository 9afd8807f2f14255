/*
 * Builds barcode images in memory with ZXing's writers and decodes them with the project's reader
 * classes. frame() draws a QR matrix into a single-channel byte array wrapped in
 * PlanarLuminanceSource. scan() passes that through AdaptiveBinarizer and CachedByteFilter to
 * FormatChainReader with the given hints. The one-dimensional tests build CompactBitSet rows
 * directly for the row decoders, and one test posts a scan result through EventBus to a
 * subscriber.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.app.album.CustomFullScanActivity;
import com.ixdevan.fetrb.NotifyWebPageMessageEvent;

/** The scan screen's reader chain (luminance frame -> binarizer -> FormatChainReader) and its result event. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanTest {

    public static class WebPage {
        String received;

        @Subscribe
        public void onMessage(NotifyWebPageMessageEvent event) {
            received = event.message;
        }
    }

    /** A QR code drawn as a greyscale frame, 4 pixels a module; inverted = white on black. */
    private static PlanarLuminanceSource frame(String text, boolean inverted) throws Exception {
        // A margin of 4 modules gives the quiet zone a QR detector needs around the finder
        // patterns.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 4);
        com.google.zxing.common.BitMatrix qr =
                new QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, hints);
        int scale = 4, w = qr.getWidth() * scale, h = qr.getHeight() * scale;
        byte[] yuv = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Each pixel reads the module it falls in, e.g. pixel x=9 lies in module 2;
                // comparing with inverted swaps dark and light.
                boolean dark = qr.get(x / scale, y / scale) != inverted;
                // Values 20 and 235 leave a wide contrast gap for the binarizer.
                yuv[y * w + x] = (byte) (dark ? 20 : 235);
            }
        }
        // The crop covers the whole w by h buffer from offset 0,0.
        return new PlanarLuminanceSource(yuv, w, h, 0, 0, w, h, false);
    }

    private static Result2 scan(PlanarLuminanceSource source, Map<DecodeHintType, ?> hints) {
        return new FormatChainReader().read(new CachedByteFilter(new AdaptiveBinarizer(source)), hints);
    }

    @Test
    public void qrFrameDecodesToItsText() throws Exception {
        String text = "https://example.com/page?id=42";
        Result2 result = scan(frame(text, false),
                Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE)));
        assertEquals(text, result.text);
        assertEquals(BarcodeFormat.QR_CODE, result.format);
    }

    @Test
    public void invertedQrNeedsAlsoInvertedHint() throws Exception {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        try {
            scan(frame("light on dark", true), hints);
            // Reaching this line means decoding succeeded, so the test fails on purpose.
            throw new AssertionError("an inverted code decoded without ALSO_INVERTED");
        } catch (CachedNotFoundException expected) {
            // only the normal image was tried
        }
        // The same hints map is reused and only ALSO_INVERTED is added, so the changed outcome
        // comes from that hint alone.
        hints.put(DecodeHintType.ALSO_INVERTED, Boolean.TRUE);
        assertEquals("light on dark", scan(frame("light on dark", true), hints).text);
    }

    @Test(expected = CachedNotFoundException.class)
    public void blankFrameIsNotFoundByAnyReader() {
        // A uniform mid-grey 200 by 200 frame has no edges, so every reader is expected to give up
        // with CachedNotFoundException.
        byte[] grey = new byte[200 * 200];
        java.util.Arrays.fill(grey, (byte) 128);
        scan(new PlanarLuminanceSource(grey, 200, 200, 0, 0, 200, 200, false), null);
    }

    @Test
    public void scannedTextIsPostedToTheWebPage() throws Exception {
        String text = "scan-to-page 7";
        Result2 result = scan(frame(text, false), null);
        WebPage page = new WebPage();
        // The default bus is process-wide, so the subscriber is unregistered in finally to keep it
        // from receiving other tests' posts.
        EventBus.getDefault().register(page);
        try {
            new CustomFullScanActivity().onResultCallback(result);
        } catch (ArrayIndexOutOfBoundsException afterPosting) {
            // The statistics call after the posts decodes a hidden string with an empty key; with the
            // CryptNative stand-in StringDecoder2 fails there (reported to part base). The posts came first.
        } finally {
            EventBus.getDefault().unregister(page);
        }
        assertEquals(text, page.received);
    }

    @Test
    public void ean13RowDecodesToItsDigits() throws Exception {
        // EAN13Writer returns one boolean per module, true for a bar, with the guards included.
        boolean[] modules = new com.google.zxing.oned.EAN13Writer().encode("5901234123457");
        CompactBitSet row = new CompactBitSet(modules.length);
        for (int i = 0; i < modules.length; i++) {
            if (modules[i]) {
                row.set(i);
            }
        }
        StringBuilder digits = new StringBuilder();
        // The range {0, 3} covers the 3-module start guard, so middle decoding begins at module 3;
        // all 13 digits are appended, the first derived from the parity pattern of the left half.
        new Ean13Reader().decodeMiddle(row, new int[]{0, 3}, digits);
        assertEquals("5901234123457", digits.toString());
    }

    @Test
    public void fiveDigitExtensionRowDecodesToItsDigits() throws Exception {
        // 5 2 4 9 5 after the 1011 guard; its check digit 1 draws the first and third digits in G patterns (10 + digit)
        int[] patterns = {15, 2, 14, 9, 5};
        CompactBitSet row = new CompactBitSet(64);
        // Bits 2, 4 and 5 draw the guard 1011 in modules 2 to 5 after two light modules; {2, 6}
        // passed below is that guard's range.
        row.set(2);
        row.set(4);
        row.set(5);
        int at = 6;
        for (int i = 0; i < patterns.length; i++) {
            // Between digits the separator 01 is drawn: module at stays light, at+1 is set, and at
            // moves on by two.
            if (i > 0) {
                row.set(at + 1);
                at += 2;
            }
            boolean bar = false;
            // DECODE_MODE gives each pattern's element widths, starting with a light space; bar
            // flips after each width, so only bar modules get set.
            for (int width : BarcodeRowDecoder.DECODE_MODE[patterns[i]]) {
                for (int k = 0; k < width; k++, at++) {
                    if (bar) {
                        row.set(at);
                    }
                }
                bar = !bar;
            }
        }
        // The expected text is the five digits in order, whichever of them were drawn in G form.
        assertEquals("52495", new UPCEANExtensionReader().decodeRow(0, row, new int[]{2, 6}).text);
    }

    @Test
    public void anEmptyRowReversesToAnEmptyRow() {
        CompactBitSet row = new CompactBitSet();
        // Reversing a zero-length row must leave it equal to a new empty row, not throw.
        row.reverse();
        assertEquals(new CompactBitSet(), row);
    }
}
