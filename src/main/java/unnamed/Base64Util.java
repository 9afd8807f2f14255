/*
 * Finds the ZIP end-of-central-directory record, reads the APK signing block that sits just before
 * the central directory, walks its length-prefixed id-value pairs and parses the channel pair as
 * JSON. read does the parsing; readMap flattens its result into one map. A malformed structure, a
 * missing block, or any I/O, JSON or runtime failure yields null, never an exception.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel written into an APK's signing block (Walle's format: the id-value pair 0x71777777 holds a JSON
 * object whose "channel" is the channel and whose other keys are extra parameters).
 */
public final class Base64Util {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private Base64Util() {
    }

    /** The channel and its parameters, or null when the file carries none. */
    public static NamedParams read(File apk) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long cdOffset = centralDirectoryOffset(f);
            // The smallest possible block is its 8-byte leading size plus the 24-byte footer, so
            // an offset under 32 cannot have one; the -1 from a missing end record also ends here.
            if (cdOffset < 32) {
                return null;
            }
            ByteBuffer footer = readAt(f, cdOffset - 24, 24);
            long blockSize = footer.getLong(0);
            // blockSize counts everything after the leading 8-byte size field, so the block starts
            // at cdOffset - blockSize - 8; rejecting blockSize > cdOffset - 8 keeps that start
            // inside the file.
            if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI || blockSize < 24 || blockSize > cdOffset - 8) {
                return null;
            }
            // Starting at cdOffset - blockSize skips the leading size, and the length stops before
            // the footer; e.g. blockSize 1000 with cdOffset 5000 reads 976 bytes from offset 4000.
            ByteBuffer pairs = readAt(f, cdOffset - blockSize, (int) (blockSize - 24));
            // Each pair begins with an 8-byte length and a 4-byte id, so fewer than 12 bytes left
            // cannot hold another pair.
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                int id = pairs.getInt();
                // The length covers the 4-byte id, so the value is 4 bytes shorter; a negative or
                // overlong value marks a corrupt block and ends the read.
                int valueLen = (int) len - 4;
                if (valueLen < 0 || valueLen > pairs.remaining()) {
                    return null;
                }
                byte[] value = new byte[valueLen];
                pairs.get(value);
                // Only the first pair with the channel id is read; any later one is ignored.
                if (id == CHANNEL_BLOCK_ID) {
                    JSONObject json = new JSONObject(new String(value, StandardCharsets.UTF_8));
                    Map<String, String> params = new HashMap<>();
                    for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                        String key = it.next();
                        if (!"channel".equals(key)) {
                            params.put(key, json.optString(key));
                        }
                    }
                    return new NamedParams(json.optString("channel"), params);
                }
            }
        } catch (IOException | org.json.JSONException | RuntimeException e) {
            return null;
        }
        return null;
    }

    private static long centralDirectoryOffset(RandomAccessFile f) throws IOException {
        long size = f.length();
        // The end record is 22 bytes plus a comment of at most 0xffff bytes, so it must lie in
        // this tail; a smaller file is scanned whole.
        int scan = (int) Math.min(size, 22 + 0xffff);
        ByteBuffer tail = readAt(f, size - scan, scan);
        // Scans backwards from the last place a 22-byte record fits, so the match nearest the end
        // wins; 0x06054b50 is the end record's signature, and the central directory offset sits 16
        // bytes in, read as unsigned.
        for (int i = scan - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer readAt(RandomAccessFile f, long pos, int len) throws IOException {
        byte[] b = new byte[len];
        f.seek(pos);
        f.readFully(b);
        // ZIP and signing-block fields are little-endian.
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Every key-value of the channel block, the channel under "channel"; null when the file carries none. */
    public static Map<String, String> readMap(File apk) {
        NamedParams read = read(apk);
        if (read == null) {
            return null;
        }
        // The copy keeps the channel out of the NamedParams' own parameter map.
        Map<String, String> map = new HashMap<>(read.params);
        map.put("channel", read.name);
        return map;
    }
}
