package unnamed;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An interface for decoding resources
 *
 * @param <T> The type of the data to decode resources from.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

  /**
   * Returns {@code true} if this decoder can decode the given source.
   *
   * @param source  The data the source will attempt to decode.
   * @param options Options that may be used by this decoder.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Decodes the given source into a resource with the requested dimensions.
   *
   * @param source  The data to decode.
   * @param width   The requested width.
   * @param height  The requested height.
   * @param options Options that can be used by this decoder.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
