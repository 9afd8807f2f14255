package unnamed;

import java.util.Map;

/**
 * Contract for sources that can be reset and read into a Result2 using decoding hints.
 */
public interface ConfigSource {

  void reset();

  Result2 read(CachedByteFilter cache, Map<DecodeHintType, ?> hints)
      throws CachedNotFoundException, ChecksumException, FormatException;

}
