package unnamed;

import androidx.annotation.NonNull;

/**
 * Wraps a resource.
 *
 * @param <Z> The type of resource wrapped by this resource.
 */
public interface Resource<Z> {

  /**
   * Returns the {@link Class} of the wrapped resource.
   */
  @NonNull
  Class<Z> getResourceClass();

  /**
   * Returns the resource this {@link Resource} wraps.
   */
  @NonNull
  Z get();

  /**
   * Returns the size of this resource.
   */
  int getSize();

  /**
   * Cleans up this resource.
   */
  void recycle();
}
