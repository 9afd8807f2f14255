/*
 * Reads an Aztec symbol from the cached image of a CachedByteFilter by running MatrixDetector and
 * then BlockDecoder. It tries detect(false) first, and runs a second pass with detect(true) only
 * when the first gives no decoded block. The detector's points go to an optional callback taken
 * from the hints map. The decoded text, raw bits, points and metadata are then packed into a
 * Result2.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class BarcodeReader implements ConfigSource {
    @Override // unnamed.ConfigSource
    public Result2 read(CachedByteFilter cachedByteFilter, Map<DecodeHintType, ?> map) throws QuietThrowable, FormatException {
        QuietThrowable e = null;
        FormatException e2 = null;
        MatrixDetector matrixDetector = new MatrixDetector(cachedByteFilter.getCached());
        RequestConfig requestConfigDetect = null;
        ScanBlock scanBlockDecode = null;
        int i = 0;
        try {
            requestConfigDetect = matrixDetector.detect(false);
            scanBlockDecode = new BlockDecoder().decode(requestConfigDetect);
            i = requestConfigDetect.flags;
        } catch (QuietThrowable e4) {
            e = e4;
        } catch (FormatException e5) {
            e2 = e5;
        }
        // Retry with the mirrored detection when the first attempt failed
        if (scanBlockDecode == null) {
            try {
                requestConfigDetect = matrixDetector.detect(true);
                scanBlockDecode = new BlockDecoder().decode(requestConfigDetect);
                i = requestConfigDetect.flags;
            } catch (QuietThrowable | FormatException e6) {
                // When both passes fail, the first pass's exception is rethrown in preference to
                // the second's, so callers see why the first pass failed.
                if (e != null) {
                    throw e;
                }
                if (e2 != null) {
                    throw e2;
                }
                throw e6;
            }
        }
        // Hints are optional; a null map or a missing callback entry skips point reporting.
        if (map != null) {
            ResultCallback6 resultCallback6 = (ResultCallback6) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (resultCallback6 != null) {
                for (RequestItem requestItem : requestConfigDetect.items) {
                    resultCallback6.onResult(requestItem);
                }
            }
        }
        Result2 result2 = new Result2(scanBlockDecode.text, scanBlockDecode.rawBytes, scanBlockDecode.numBits, requestConfigDetect.items, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List<byte[]> list = scanBlockDecode.byteSegments;
        if (list != null) {
            result2.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = scanBlockDecode.correctionLevel;
        if (str != null) {
            result2.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        // Adds the detector's flags value to the decoder's correction count, e.g. 3 corrected with
        // flags 2 reports 5.
        int iIntValue = scanBlockDecode.errorsCorrected.intValue() + i;
        result2.putMetadata(ResultMetadataType.ERRORS_CORRECTED, Integer.valueOf(iIntValue));
        result2.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + scanBlockDecode.title);
        return result2;
    }

    @Override // unnamed.ConfigSource
    public void reset() {
    }

}
