/*
 * Keeps one RecordTable slot per cell of dims plus two border entries, the grid dimensions and a
 * replaceable cursor box. markRun takes one row as a GridSolver, recomputes and filters its slot
 * assignments, then scans the row's range so that surviving slots climb in order, dropping entries
 * that go backwards, pass dims.limit or jump farther than the space before them allows. toString
 * prints one line per record index across every row.
 */
package unnamed;

import java.util.Formatter;

public final class SlotGrid {
    public final RecordTable[] rows;

    public final Size2 dims;
    public final int size;

    public BoundingBox cursor;

    public SlotGrid(Size2 d, BoundingBox c) {
        dims = d;
        size = d.cells;
        cursor = c;
        // The two extra entries are rows[0] and rows[size + 1]; toString reads its record count
        // from one of them, so at least one must be set before it is called.
        rows = new RecordTable[size + 2];
    }


    /**
     * Changes the run only for an assignment whose slot is invalid. Example: prevSlot 7 gives 7 %
     * 3 * 3 = 3, so position 3 resets the run to 0 and takes slot 7; any other position adds one
     * to the run.
     */
    public static int advanceRun(int prevSlot, int currentRunLength, SlotAssignment assignment) {
        if (!assignment.isSlotValid()) {
            boolean newRow = prevSlot != -1 && (assignment.position == prevSlot % 3 * 3);
            if (newRow) {
                currentRunLength = 0;
                assignment.slot = prevSlot;
            } else {
                currentRunLength++;
            }
        }

        return currentRunLength;
    }

    public final void markRun(RecordTable row) {
        if (row == null) {
            return;
        }
        // The row must really be a GridSolver, or this cast throws ClassCastException.
        GridSolver solver = (GridSolver) row;
        Size2 dims = this.dims;
        SlotAssignment[] assignments = solver.assignments;

        for (SlotAssignment a : assignments) {
            if (a != null) {
                a.computeSlot();
            }
        }
        // Slots are computed for every non-null entry before filtering, so the filter sees current
        // values.
        solver.filterInvalid(assignments, dims);

        // longest run of equal slots seen so far, and the length of the current one
        int maxRunLength = 1;
        int currentRunLength = 0;
        int prevSlot = -1;

        BoundingBox bounds = solver.bounds;
        // strictMode scans between the left-edge corners, otherwise between the right-edge ones;
        // the end index is exclusive after normalize.
        RequestItem start = solver.strictMode ? bounds.topLeft : bounds.topRight;
        RequestItem end = solver.strictMode ? bounds.bottomLeft : bounds.bottomRight;
        int i = solver.normalize((int) start.index);
        for (int n = solver.normalize((int) end.index); i < n; ++i) {
            if (assignments[i] == null) {
                continue;
            }
            int slot = assignments[i].slot;
            int offset = slot - prevSlot;
            if (offset == 0) {
                ++currentRunLength;
                continue;
            }
            // maxRunLength is updated only when a new slot begins, so the run still open when the
            // loop ends is never counted.
            if (offset == 1) {
                maxRunLength = Math.max(maxRunLength, currentRunLength);
                prevSlot = assignments[i].slot;
                currentRunLength = 1;
                continue;
            }
            if (offset < 0 || slot >= dims.limit || offset > i) {
                assignments[i] = null;
                continue;
            }
            // A long earlier run widens the gap that must be empty. Example: offset 2 with
            // maxRunLength 4 becomes 4, so at i = 6 entries 5 down to 2 must all be null to keep
            // assignments[6].
            if (maxRunLength > 2) {
                offset *= maxRunLength - 2;
            }
            boolean flag = offset >= i;
            for (int j = 1; j <= offset && !flag; ++j) {
                flag = assignments[i - j] != null;
            }
            if (flag) {
                assignments[i] = null;
            } else {
                prevSlot = assignments[i].slot;
                currentRunLength = 1;
            }
        }
    }

    @Override
    public String toString() {
        // Falls back to the last border row when the first one is empty.
        RecordTable row = rows[0];
        if (row == null) {
            row = rows[size + 1];
        }
        try (Formatter out = new Formatter()) {
            for (int i = 0; i < row.records.length; ++i) {
                out.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), i);
                for (int j = 0; j < size + 2; ++j) {
                    if (rows[j] == null) {
                        out.format(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                    SlotAssignment assignment = rows[j].records[i];
                    if (assignment == null) {
                        out.format(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else {
                        out.format(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                assignment.slot, assignment.count);
                    }
                }
                out.format(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return out.toString();
        }
    }
}
