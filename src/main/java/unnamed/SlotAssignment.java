/*
 * Places an item into a slot built from its count and position. The slot stays -1 until
 * computeSlot runs.
 */
package unnamed;

public final class SlotAssignment {
    public final int count;
    public final int group;
    public final int position;
    public int slot = -1;
    public final int width;

    public SlotAssignment(int group, int width, int position, int count) {
        this.group = group;
        this.width = width;
        this.position = position;
        this.count = count;
    }

    @Override
    public String toString() {
        return this.slot + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.count;
    }

    public void computeSlot() {
        // Example: count 65 and position 7 give (65/30)*3 + 7/3 = 6 + 2 = 8.
        this.slot = ((this.count / 30) * 3) + (this.position / 3);
    }

    public boolean isSlotValid() {
        int i = this.slot;
        // For slot 8, position must equal (8%3)*3 = 6, so position 7 is invalid while position 6
        // is valid.
        return i != -1 && this.position == (i % 3) * 3;
    }
}
