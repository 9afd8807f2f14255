/*
 * Callable that parses a Lottie composition from a JSON input stream when call is invoked, and
 * returns it wrapped in a LottieResult.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * A Callable that decodes the given stream together with its cache key.
 */
public class StreamLoadTask implements Callable<LottieResult<LottieComposition>> {
  public final InputStream stream;
  public final String cacheKey;

  public StreamLoadTask(InputStream stream, String cacheKey) {
    this.stream = stream;
    this.cacheKey = cacheKey;
  }

  @Override
  public LottieResult<LottieComposition> call() {
    // Parses synchronously on whichever thread runs call; the cache key is passed along so the
    // parsed composition can be cached under it.
    return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
  }
}
