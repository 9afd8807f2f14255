/*
 * Mutable pair key. set overwrites both halves so one instance can be refilled for each lookup,
 * and equals and hashCode compare both halves, with nulls allowed.
 */
package unnamed;

import androidx.core.util.ObjectsCompat;

/** A reusable pair used as a map key (font family and style). */
public final class FontKey<T> {
    public T first;
    public T second;

    /**
     * Changing the halves of a key already stored in a hash map changes its hash, and the map can
     * then no longer find it.
     */
    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FontKey)) {
            return false;
        }
        FontKey<?> other = (FontKey<?>) o;
        return ObjectsCompat.equals(first, other.first) && ObjectsCompat.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        // XOR makes the hash symmetric, so (a, b) and (b, a) share a bucket, and a pair of two
        // equal values hashes to 0. equals still tells these pairs apart.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }
}
