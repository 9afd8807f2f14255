/*
 * Turns a grayscale ByteImage into a black-and-white BitMatrix using local thresholds, and caches
 * the result. Images at least 40 pixels in both dimensions are split into 8x8 blocks. The first
 * pass gives each block a black point from its pixel average, or from its neighbours when contrast
 * is low. The second pass marks a pixel black when it is at or below the mean of the 5x5 block
 * neighbourhood. Smaller images defer to the LuminanceBinarizer implementation.
 */
package unnamed;

import java.lang.reflect.Array;

public final class AdaptiveBinarizer extends LuminanceBinarizer {
    /**
     * Cached result: null until the first getBinaryMatrix call, after which every call returns
     * this same object.
     */
    public BitMatrix matrix;

    public AdaptiveBinarizer(ByteImage source) {
        super(source);
    }

    @Override
    public BitMatrix getBinaryMatrix() throws CachedNotFoundException {
        BitMatrix cached = matrix;
        if (cached != null) {
            return cached;
        }
        ByteImage image = source;
        int width = image.width;
        int height = image.height;
        if (width >= 40 && height >= 40) {
            byte[] luminances = image.getMatrix();
            // Block counts round up: a width of 100 gives 100>>3 = 12, plus 1 for the 4 leftover
            // columns, so 13 blocks.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 7) != 0) {
                subHeight++;
            }
            // The last block in each direction is pulled back to start at these offsets so its 8x8
            // window stays inside the image; with width 100, block 12 starts at 92 instead of 96
            // and overlaps block 11.
            int maxYOffset = height - 8;
            int maxXOffset = width - 8;
            int[] dimensions = new int[2];
            dimensions[1] = subWidth;
            // x lives outside the loops and is reset to 0 after each block row.
            int x = 0;
            dimensions[0] = subHeight;
            int[][] blackPoints = (int[][]) Array.newInstance(int.class, dimensions);
            // First pass: one black point per 8x8 block
            int y = 0;
            while (y < subHeight) {
                int yOffset = y << 3;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }
                for (; x < subWidth; x++) {
                    int xOffset = x << 3;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }
                    int offset = yOffset * width + xOffset;
                    int row = 0;
                    int sum = 0;
                    int max = 0;
                    int min = 255;
                    while (row < 8) {
                        for (int col = 0; col < 8; col++) {
                            int pixel = luminances[offset + col] & 0xff;
                            sum += pixel;
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }
                        // Once the block has enough contrast, only sum the remaining rows
                        if (max - min > 24) {
                            while (true) {
                                row++;
                                offset += width;
                                if (row >= 8) {
                                    break;
                                }
                                for (int col = 0; col < 8; col++) {
                                    sum += luminances[offset + col] & 0xff;
                                }
                            }
                        }
                        // After the high-contrast branch, row is already 8, so this makes it 9 and
                        // ends the block; otherwise it moves to the next pixel row.
                        row++;
                        offset += width;
                    }
                    // Shifting by 6 divides the sum by the 64 pixels of the block.
                    int average = sum >> 6;
                    if (max - min <= 24) {
                        // Low-contrast block: derive the value from its neighbours
                        average = min / 2;
                        // Only blocks with a left, upper and upper-left neighbour use them,
                        // weighting the left one twice: left 100, above 80 and diagonal 60 give
                        // (200+80+60)/4 = 85, which replaces min/2 when min is below 85.
                        if (y > 0 && x > 0) {
                            int prevY = y - 1;
                            int above = blackPoints[prevY][x];
                            int[] currentRow = blackPoints[y];
                            int prevX = x - 1;
                            int neighborAverage = (currentRow[prevX] * 2 + above + blackPoints[prevY][prevX]) / 4;
                            if (min < neighborAverage) {
                                average = neighborAverage;
                            }
                        }
                    }
                    blackPoints[y][x] = average;
                }
                y++;
                x = 0;
            }
            // Second pass: threshold each block with the 5x5 block average around it
            BitMatrix result = new BitMatrix(width, height);
            for (int blockY = 0; blockY < subHeight; blockY++) {
                int yOffset = blockY << 3;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }
                // The 5x5 window's centre is clamped to [2, subHeight-3] so rows top-2 through
                // top+2 exist; with 13 block rows, rows 0 and 1 use centre 2 and row 12 uses 10.
                // The 40-pixel minimum guarantees at least 5 block rows.
                int top = blockY < 2 ? 2 : Math.min(blockY, subHeight - 3);
                for (int blockX = 0; blockX < subWidth; blockX++) {
                    int xOffset = blockX << 3;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }
                    // Columns are clamped the same way, to [2, subWidth-3].
                    int maxLeft = subWidth - 3;
                    int left;
                    if (blockX < 2) {
                        left = 2;
                    } else {
                        left = Math.min(blockX, maxLeft);
                    }
                    int sum = 0;
                    for (int dy = -2; dy <= 2; dy++) {
                        int[] blackRow = blackPoints[top + dy];
                        sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                    }
                    // Integer mean of the 25 black points.
                    int threshold = sum / 25;
                    int offset = yOffset * width + xOffset;
                    int row = 0;
                    while (row < 8) {
                        for (int col = 0; col < 8; col++) {
                            if ((luminances[offset + col] & 0xff) <= threshold) {
                                result.set(xOffset + col, yOffset + row);
                            }
                        }
                        row++;
                        offset += width;
                    }
                }
            }
            // Stored so later calls skip both passes.
            matrix = result;
        } else {
            matrix = super.getBinaryMatrix();
        }
        return matrix;
    }

    @Override
    public Binarizer createBinarizer(ByteImage source) {
        return new AdaptiveBinarizer(source);
    }
}
