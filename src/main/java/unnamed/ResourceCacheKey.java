/*
 * Cache key that identifies a decoded resource by source key, signature, target size,
 * transformation, decoded class and options. equals and hashCode compare these fields for
 * in-memory lookups. updateDiskCacheKey feeds the same fields into a MessageDigest to derive a
 * disk key. It takes its dimension buffer from the supplied pool and returns it afterwards. A
 * static cache shared by all instances holds class-name bytes, so they are not re-encoded on every
 * digest.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A cache key that ensures we never reuse partial data with differing signature or dimensions.
 */
public final class ResourceCacheKey implements CacheKey {

  public final ObjectCache arrayPool;
  public final CacheKey sourceKey;
  public final CacheKey signature;
  public final int width;
  public final int height;
  public final Class<?> decodedResourceClass;
  public final Transformation<?> transformation;
  public final Options options;

  public ResourceCacheKey(
      ObjectCache arrayPool,
      CacheKey sourceKey,
      CacheKey signature,
      int width,
      int height,
      Transformation<?> appliedTransformation,
      Class<?> decodedResourceClass,
      Options options) {
    this.arrayPool = arrayPool;
    this.sourceKey = sourceKey;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.transformation = appliedTransformation;
    this.decodedResourceClass = decodedResourceClass;
    this.options = options;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ResourceCacheKey) {
      ResourceCacheKey other = (ResourceCacheKey) o;
      // Keys match only if all seven compared fields agree; arrayPool is not compared.
      return height == other.height
          && width == other.width
          && ObjectUtil.equals(transformation, other.transformation)
          && decodedResourceClass.equals(other.decodedResourceClass)
          && sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature)
          && options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // For example, a sourceKey hash of 1 and a signature hash of 2 give 31*1+2 = 33 before width
    // is mixed in.
    result = 31 * result + signature.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    // A null transformation is skipped rather than hashed.
    if (transformation != null) {
      result = 31 * result + transformation.hashCode();
    }
    result = 31 * result + decodedResourceClass.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }

  @Override
  public String
  toString() {
    return "ResourceCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + ", width="
        + width
        + ", height="
        + height
        + ", decodedResourceClass="
        + decodedResourceClass
        + ", transformation='"
        + transformation
        + '\''
        + ", options="
        + options
        + '}';
  }

  public final static LruCache2<Class<?>, byte[]> cache = new LruCache2<>(50L);

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Borrows an 8-byte array and writes width then height as big-endian ints, so width 100
    // becomes bytes 0,0,0,100.
    byte[] dimensions = arrayPool.fetch(8, byte[].class);
    ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();

    // Digest order is signature, source, dimensions, transformation, options, then class name;
    // changing this order changes every disk key.
    signature.updateDiskCacheKey(messageDigest);
    sourceKey.updateDiskCacheKey(messageDigest);
    messageDigest.update(dimensions);
    if (transformation != null) {
      transformation.updateDiskCacheKey(messageDigest);
    }
    options.updateDiskCacheKey(messageDigest);

    // Class name bytes are cached per decoded resource class
    byte[] result = cache.get(decodedResourceClass);
    if (result == null) {
      result = decodedResourceClass.getName().getBytes(CHARSET);
      cache.put(decodedResourceClass, result);
    }
    messageDigest.update(result);

    // The array goes back to the pool only after the digest has consumed it.
    arrayPool.put(dimensions);
  }
}
