/*
 * Cache key that wraps any non-null object. Equality and the hash code delegate to the wrapped
 * object, so two keys match exactly when their wrapped objects are equal. The disk-cache digest is
 * fed the bytes of the wrapped object's toString in CacheKey.CHARSET.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements CacheKey {
    public final Object wrappedObject;

    public ObjectKey(@NonNull Object object) {
        // Rejecting null here lets equals, hashCode and updateDiskCacheKey dereference
        // wrappedObject without further checks.
        Objects.requireNonNull(object, "Argument must not be null");
        this.wrappedObject = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.wrappedObject.equals(other.wrappedObject);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrappedObject.hashCode();
    }

    @Override
    public String toString() {
        return TimingLogger.newBuilder("ObjectKey{object=").append(this.wrappedObject).append('}').toString();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key depends only on toString, so equal wrapped objects need matching toString
        // output to share a disk entry.
        messageDigest.update(this.wrappedObject.toString().getBytes(CacheKey.CHARSET));
    }
}
