/*
 * Turns one image row at a time into black and white bits, using a threshold taken from that row's
 * own luminance histogram. It also builds a whole-image BitMatrix from the wrapped binarizer on
 * first request and keeps it. filterBytes reads the image, the offset and the histogram held by
 * the binarizer, which must be a LuminanceBinarizer, so every call works on that binarizer's
 * shared state.
 */
package unnamed;

public final class CachedByteFilter {

  public final Binarizer source;
  public BitMatrix cached;

  public CachedByteFilter(Binarizer binarizer) {
    if (binarizer == null) {
      throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{89, 42, -78, 103, -70,
          15, -46, -24, 26, -84, 69, 19, -96, 72, 41, -67, -111, -72, 109, 126, -11, -76, 68, 37, -111, 2,
          125, 90, 34, 42, -65, 113}, new byte[]{-56, 11}));
    }
    this.source = binarizer;
  }

  @Override
  public String toString() {
    try {
      // A CachedNotFoundException from building the matrix gives an empty string instead of
      // propagating.
      return getCached().toString();
    } catch (CachedNotFoundException ignored) {
      return "";
    }
  }

  public CompactBitSet filterBytes(int y, CompactBitSet row) throws CachedNotFoundException {
    LuminanceBinarizer source = (LuminanceBinarizer) this.source;
    ByteImage image = source.image;
    int w = image.size;
    
    // A row shorter than the image width is replaced, so callers must use the returned set. A row
    // that is long enough is zeroed word by word and reused.
    if (row.numBits < w) {
      row = new CompactBitSet(w);
    } else {
      for (int i = 0; i < row.words.length; i++) {
        row.words[i] = 0;
      }
    }
    source.reset(w);
    byte[] localLuminances = image.row(y, source.offset);
    int[] localBuckets = source.histogram;
    for (int x = 0; x < w; x++) {
      
      
      // Shifting right by 3 maps 0..255 into 32 buckets of 8 levels each; for example, luminance
      // 200 falls in bucket 25.
      localBuckets[(localLuminances[x] & 0xff) >> 3]++;
    }
    int blackPoint = LuminanceBinarizer.computeThreshold(localBuckets);
    // With fewer than 3 pixels the sharpening kernel has no neighbours to use, so each pixel is
    // compared to the threshold directly.
    if (w < 3) {
      for (int x = 0; x < w; x++) {
        
        if ((localLuminances[x] & 0xff) < blackPoint) {
          
          row.set(x);
        }
      }
    } else {
      int left = (localLuminances[0] & 0xff);
      int center = (localLuminances[1] & 0xff);
      // Pixels 0 and w-1 are never set in this branch, because the kernel needs a neighbour on
      // both sides. Example: left 100, center 80 and right 100 give (320-100-100)/2 = 60, which
      // counts as black when blackPoint is above 60.
      for (int x = 1; x < w - 1; x++) {
        int right = (localLuminances[x + 1] & 0xff);
        
        // Sharpen with a -1 4 -1 kernel before comparing against the threshold.
        int luminance = (center * 4 - left - right) / 2;
        if (luminance < blackPoint) {
          
          row.set(x);
        }
        left = center;
        center = right;
      }
    }
    return row;
  }

  public BitMatrix getCached() throws CachedNotFoundException {
    // If createMatrix throws, cached stays null and the next call tries again. Once the matrix is
    // built, the same instance is returned every time.
    if (cached == null) {
      cached = source.createMatrix();
    }
    return cached;
  }

}
