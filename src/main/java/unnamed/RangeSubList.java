package unnamed;

import com.google.common.collect.Range;

/**
 * View of {@code length} ranges of the outer holder starting at {@code fromIndex};
 * the first and last entries are clipped to {@code range}.
 */
public class RangeSubList extends AbstractImmutableList<Range> {

    public final RangeHolder outer;

    public final int length;

    public final int fromIndex;

    public final Range range;

    public RangeSubList(RangeHolder outer, int length, int fromIndex, Range range) {
        this.outer = outer;
        this.length = length;
        this.fromIndex = fromIndex;
        this.range = range;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Range get(int index) {
        Equality.checkIndex(index, length);
        if((index == 0) || (index == length - 1)) {
            return outer.pendingTasks.get(index + fromIndex).intersection(range);
        } else {
            return outer.pendingTasks.get(index + fromIndex);
        }
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
