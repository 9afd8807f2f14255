package unnamed;

/**
 * Binarizer with one threshold for the whole image, taken from a 32-bucket luminance histogram
 * (luminance >> 3) of a few rows across the middle of the image.
 */
public class LuminanceBinarizer extends Binarizer {

    public final ByteImage image;
    /** Luminance buffer of one row, reused. */
    public byte[] offset = new byte[0];
    /** Histogram buckets, reused. */
    public final int[] histogram = new int[32];

    public LuminanceBinarizer(ByteImage source) {
        super(source);
        this.image = source;
    }

    /** Makes the row buffer at least width long and clears the histogram. */
    public final void reset(int width) {
        if (offset.length < width) {
            offset = new byte[width];
        }
        for (int i = 0; i < histogram.length; i++) {
            histogram[i] = 0;
        }
    }

    @Override
    public BitMatrix getBinaryMatrix() throws CachedNotFoundException {
        int width = image.width;
        int height = image.height;
        BitMatrix matrix = new BitMatrix(width, height);
        reset(width);
        int[] buckets = histogram;
        for (int y = 1; y < 5; y++) {
            byte[] row = image.getRow(height * y / 5, offset);
            int right = (width * 4) / 5;
            for (int x = width / 5; x < right; x++) {
                buckets[(row[x] & 0xff) >> 3]++;
            }
        }
        int blackPoint = computeThreshold(buckets);
        byte[] luminances = image.getMatrix();
        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                if ((luminances[rowOffset + x] & 0xff) < blackPoint) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }

    @Override
    public Binarizer createBinarizer(ByteImage source) {
        return new LuminanceBinarizer(source);
    }

    /**
     * Threshold between the two highest peaks of the histogram (the second weighted by its squared
     * distance from the first), at the emptiest bucket between them nearest the dark side.
     */
    public static int computeThreshold(int[] buckets) throws CachedNotFoundException {
        int numBuckets = buckets.length;
        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakSize = 0;
        for (int x = 0; x < numBuckets; x++) {
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }
            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
            }
        }
        int secondPeak = 0;
        int secondPeakScore = 0;
        for (int x = 0; x < numBuckets; x++) {
            int distance = x - firstPeak;
            int score = buckets[x] * distance * distance;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }
        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }
        // Peaks too close together: the image has too little contrast to tell black from white.
        if (secondPeak - firstPeak <= numBuckets / 16) {
            throw CachedNotFoundException.getNotFoundInstance();
        }
        int bestValley = secondPeak - 1;
        int bestValleyScore = -1;
        for (int x = secondPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }
        return bestValley << 3;
    }
}
