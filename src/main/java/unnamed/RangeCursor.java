/*
 * Holds a fixed position inside a half-open range [start, end), with a length, a strict flag and
 * an isEmpty marker that only the marker-only constructor sets.
 */
package unnamed;

public class RangeCursor {
    public final long offset;
    public final long start;
    public final long end;
    public final long length;
    public final boolean strict;

    public final boolean isEmpty;

    @Override
    public String toString() {
        return StringFormatter.format("range[%d, %d) current offset[%d]", start, end, offset);
    }

    /**
     * Builds the empty cursor: every number zero, strict false, isEmpty true.
     */
    public RangeCursor(RangeCursor$1 marker) {
        this.start = 0L;
        this.end = 0L;
        this.length = 0L;
        this.offset = 0L;
        this.strict = false;
        this.isEmpty = true;
    }


    public RangeCursor(long start, long offset, long end, long length, RangeCursor$1 marker) {
        this(start, offset, end, length, false);
    }

    public RangeCursor(long start, long offset, long end, long length, boolean strict) {
        // Strict cursors need start and end both zero; for example start 5 with strict true
        // throws, while the marker constructor passes false and never throws.
        if ((start != 0 || end != 0) && strict) {
            throw new IllegalArgumentException();
        } else {
            this.offset = offset;
            this.end = end;
            this.start = start;
            this.length = length;
            this.strict = strict;
            this.isEmpty = false;
        }
    }
}
