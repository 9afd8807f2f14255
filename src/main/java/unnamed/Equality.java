/*
 * Static argument checks that throw on bad input and return what they checked, plus small helpers
 * for equality, iterators, point distance, location state and mapped spliterators. nextEntry and
 * clearEntries remove what they take, so they change the collection behind the iterator. The only
 * shared state is the public lastScanTime field, which nothing here reads.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

/** Argument checks and small iterator/equality helpers (Guava-style preconditions). */
public final class Equality {
    /** When the last Wi-Fi scan was asked for (ms). */
    public static long lastScanTime;

    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-safe: two nulls count as equal, and a null with a non-null as unequal.
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf keeps a null message from failing and gives the text "null".
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** A count must not be negative. */
    public static int check(int value, String name) {
        // Zero passes; check(-1, "count") throws "count cannot be negative but was: -1".
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void require(boolean expression, String template, Object arg) {
        if (!expression) {
            // The argument is appended to the template, not formatted into it.
            throw new IllegalArgumentException(template + arg);
        }
    }

    public static int checkElementIndex(int index, int size) {
        // Valid indexes run from 0 to size - 1, so checkElementIndex(3, 3) throws and size 0
        // rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // The range is half-open: start == end is an empty range and allowed, while for size 4 the
        // call (2, 5) throws because end passes size.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static <T> T nextOrDefault(Iterator<? extends T> iterator, T defaultValue) {
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /** Takes the next element out of the iterator (null when there is none). */
    public static <T> T nextEntry(Iterator<T> iterator) {
        if (!iterator.hasNext()) {
            return null;
        }
        T next = iterator.next();
        // The iterator must support remove, and this takes the element out of the underlying
        // collection.
        iterator.remove();
        return next;
    }

    public static void clearEntries(Iterator<?> iterator) {
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    public static String describe(Iterable<?> iterable) {
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (Object o : iterable) {
            if (!first) sb.append(", ");
            // A marker stands in for a collection that contains itself, which avoids endless
            // recursion through its toString.
            sb.append(o == iterable ? "(this Collection)" : o);
            first = false;
        }
        return sb.append(']').toString();
    }

    public static double distance(float x1, float y1, float x2, float y2) {
        // Math.hypot avoids overflow in the squares; (0,0) to (3,4) gives 5.
        return Math.hypot(x2 - x1, y2 - y1);
    }

    /** remove() is only allowed after next(). */
    public static void require(boolean nextCalled) {
        if (!nextCalled) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
    }

    /** Whether the device's location service is on. */
    public static boolean isLocationEnabled() {
        android.location.LocationManager lm = (android.location.LocationManager) AppContextHolder.getContext().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Without a location service the answer is false rather than an exception.
        return lm != null && androidx.core.location.LocationManagerCompat.isLocationEnabled(lm);
    }

    /** A spliterator over from's elements, each passed through function. */
    public static <F, T> java.util.Spliterator<T> mapSpliterator(java.util.Spliterator<F> from,
            java.util.function.Function<? super F, ? extends T> function) {
        return new java.util.Spliterator<T>() {
            @Override
            public boolean tryAdvance(java.util.function.Consumer<? super T> action) {
                // Each element is mapped only as it is consumed, so function runs lazily.
                return from.tryAdvance(element -> action.accept(function.apply(element)));
            }

            @Override
            public void forEachRemaining(java.util.function.Consumer<? super T> action) {
                from.forEachRemaining(element -> action.accept(function.apply(element)));
            }

            @Override
            public java.util.Spliterator<T> trySplit() {
                java.util.Spliterator<F> split = from.trySplit();
                // The split-off part gets the same function, so both halves stay mapped.
                return split == null ? null : mapSpliterator(split, function);
            }

            @Override
            public long estimateSize() {
                // Mapping is one to one, so the source's size estimate still holds.
                return from.estimateSize();
            }

            @Override
            public int characteristics() {
                // Mapped values may repeat, be null or lose the source's order, so these three
                // flags are dropped.
                return from.characteristics() & ~(DISTINCT | NONNULL | SORTED);
            }
        };
    }
}
