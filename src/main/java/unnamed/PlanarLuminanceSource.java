/*
 * Exposes a rectangular crop of a row-major buffer with one byte per pixel as a ByteImage. The
 * constructor checks that the crop fits inside the buffer and can mirror it in place. getRow and
 * getMatrix then locate pixels in the shared array using top, left and dataWidth.
 */
package unnamed;

public final class PlanarLuminanceSource extends ByteImage {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;

    public PlanarLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight,
                          int left, int top, int width, int height, boolean reverseHorizontal) {
        super(width, height);

        // Example: with left 10 and width 100, dataWidth must be at least 110.
        if (top + height > dataHeight || left + width > dataWidth) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        this.data = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;

        // Mirroring writes into the caller's yuvData array, swapping pixels around each row's
        // midpoint. With width 5, positions 0↔4 and 1↔3 are swapped and 2 stays in place.
        if (reverseHorizontal) {
            for (int y = top, pos = y * dataWidth + left; y < top + height; y++, pos += dataWidth) {
                int middle = pos + width / 2;
                for (int x1 = pos, x2 = pos + width - 1; x1 < middle; x1++, x2--) {
                    byte temp = yuvData[x1];
                    yuvData[x1] = yuvData[x2];
                    yuvData[x2] = temp;
                }
            }
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= height) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.decodeAppend(new byte[]{}, new byte[]{}, builder, y);
            throw new IllegalArgumentException(message);
        }
        int width = this.width;
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Example: y 2, top 5, dataWidth 640 and left 10 give (2+5)*640+10 = 4490.
        int offset = (y + top) * dataWidth + left;
        System.arraycopy(data, offset, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = this.width;
        int height = this.height;
        int area = width * height;

        if (width == dataWidth && height == dataHeight) {
            // The backing array itself is returned, so writes to it change this source.
            return data;
        }

        byte[] matrix = new byte[area];
        int inputOffset = top * dataWidth + left;

        // A full-width crop occupies consecutive rows, so a single copy covers it.
        if (width == dataWidth) {
            System.arraycopy(data, inputOffset, matrix, 0, area);
            return matrix;
        }

        byte[] yuv = data;
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            System.arraycopy(yuv, inputOffset, matrix, outputOffset, width);
            inputOffset += dataWidth;
        }
        return matrix;
    }
}
