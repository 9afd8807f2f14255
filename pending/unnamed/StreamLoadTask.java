package unnamed;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * A Callable that decodes the given stream together with its cache key.
 */
public class StreamLoadTask implements Callable<AnimationResult<Payload>> {
  public final InputStream stream;
  public final String cacheKey;

  public StreamLoadTask(InputStream stream, String cacheKey) {
    this.stream = stream;
    this.cacheKey = cacheKey;
  }

  @Override
  public AnimationResult<Payload> call() {
    return StreamDecoder.pendingKeys(stream, cacheKey);
  }
}
