package unnamed;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface for classes that transform an intermediate resource type into a given resource type.
 *
 * @param <Z> The type of the resource to transform.
 * @param <R> The type of the resource this object will transform the resource into.
 */
public interface ResourceTranscoder<Z, R> {
  /** Transforms a resource of type Z into a resource of type R. */
  @Nullable
  Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
