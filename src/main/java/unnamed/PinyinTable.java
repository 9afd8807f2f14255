package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Pinyin table read from "key value" lines: a character's hex code (e.g. "4E00") or a phrase, then its pinyin
 * written "(yi1)" or "(a,b,...)".
 */
public class PinyinTable {
    private final Map<String, ByteMarkerEntry> entries = new HashMap<>();

    public void load(InputStream in) throws IOException {
        read(in);
    }

    /** Phrases with several readings, in the same line format. */
    public void loadMulti(InputStream in) throws IOException {
        read(in);
    }

    public ByteMarkerEntry lookup(String key) {
        return entries.get(key);
    }

    private void read(InputStream in) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                int sep = line.indexOf(' ');
                if (sep > 0) {
                    entries.put(line.substring(0, sep), new ByteMarkerEntry(line.substring(sep + 1).trim()));
                }
            }
        }
    }
}
