package unnamed;

/** A 2D matrix of bits (true = black), row by row in 32-bit words. */
public final class BitMatrix {

    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        // Words per row, rounded up: width 32 gives 1 word and width 33 gives 2.
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        // Bit x of row y is bit x mod 32 of word y*rowSize + x/32. For example, x=40 reads bit 8
        // of the row's second word.
        return ((bits[y * rowSize + (x / 32)] >>> (x & 0x1f)) & 1) != 0;
    }

    public void set(int x, int y) {
        bits[y * rowSize + (x / 32)] |= 1 << (x & 0x1f);
    }

    @Override
    public String toString() {
        // Each row is width characters plus a newline, so the buffer is sized exactly.
        StringBuilder result = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                result.append(get(x, y) ? 'X' : ' ');
            }
            result.append('\n');
        }
        return result.toString();
    }
}
