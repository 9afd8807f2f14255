package unnamed;

import com.google.common.collect.Range;

import java.util.List;

/** A set of ranges kept as their sorted list (RangeSubList views a part of it). */
public class RangeHolder {
    public final List<Range> pendingTasks;

    public RangeHolder(List<Range> ranges) {
        this.pendingTasks = ranges;
    }
}
