/*
 * Holds one slot assignment per row of a bounding box, indexed by y minus the box's minY. recordAt
 * returns the entry for a row, or else the nearest filled entry up to four rows away, and toString
 * prints each row numbered from zero.
 */
package unnamed;

import java.util.Formatter;

public class RecordTable {
    public final BoundingBox table;
    public final SlotAssignment[] records;

    public RecordTable(BoundingBox table) {
        // Keeps its own BoundingBox built from the argument.
        this.table = new BoundingBox(table);
        // One entry per row, both ends included: minY 10 and maxY 14 give 5 entries.
        this.records = new SlotAssignment[table.maxY - table.minY + 1];
    }

    @Override
    public String toString() {
        try (Formatter formatter = new Formatter()) {
            int recordsCount = 0;
            // Empty rows are printed with their index only; filled rows also pass slot and count
            // to the format.
            for (SlotAssignment slotAssignment : records) {
                if (slotAssignment == null) {
                    formatter.format(StringDecoder2.decode(new byte[] { }, new byte[] { }), recordsCount++);
                } else {
                    formatter.format(StringDecoder2.decode(new byte[] { }, new byte[] { }), recordsCount++, slotAssignment.slot, slotAssignment.count);
                }
            }
            return formatter.toString();
        }
    }

    /**
     * y must lie within minY..maxY, or recordAt indexes outside the array and throws.
     */
    public final int offsetOf(int y) {
        return y - table.minY;
    }

    public final SlotAssignment recordAt(int y) {
        SlotAssignment found = this.records[offsetOf(y)];
        if (found != null) {
            return found;
        }
        // Look at up to four neighbouring entries before and after
        int startOffset = y - table.minY;
        // Searches outward, lower offset first at each distance: for empty offset 6 it checks 5,
        // 7, 4, 8, 3, 9, 2, 10, and returns null if all are empty.
        for (int i = 1; i < 5; i++) {
            int startOffsetLess = startOffset - i;
            if (startOffsetLess >= 0) {
                found = records[startOffsetLess];
                if (found != null) {
                    return found;
                }
            }
            int startOffsetMore = startOffset + i;
            if (startOffsetMore < records.length) {
                found = records[startOffsetMore];
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
