/*
 * Base for readers over a CompactBitSet that keep the set and a SourceReader built from it,
 * leaving read() to subclasses.
 */
package unnamed;

public abstract class AsyncSource {
    public final CompactBitSet source;
    public final SourceReader reader;

    public AsyncSource(CompactBitSet source) {
        this.source = source;
        this.reader = new SourceReader(source);
    }

    public abstract String read() throws CachedNotFoundException, FormatException;
}
