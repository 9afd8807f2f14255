package unnamed;

/** One pinyin table entry: its pinyin text, e.g. "(yi1)". */
public class ByteMarkerEntry {
    public final String value;

    public ByteMarkerEntry(String value) {
        this.value = value;
    }
}
