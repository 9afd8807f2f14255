package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * An iterator over the elements of a sequence of iterators.  Nested
 * instances of this class are flattened into the outer one.
 */
public class NestedIterator<T> implements Iterator<T> {

    /**
     * An iterator over our iterators.
     */
    public Iterator<? extends Iterator<? extends T>> outerIterator;

    /**
     * Our current element iterator.
     */
    public Iterator<? extends T> currentIterator;

    /**
     * Remembered outer iterator when we recursively process nested
     * iterators.
     */
    public Deque<Iterator<? extends Iterator<? extends T>>> stack;

    /**
     * The iterator that produced the last item returned by "next"; needed
     * to support "remove".
     */
    public Iterator<? extends T> current;

    /**
     * Creates an iterator over the given iterator of iterators.
     *
     * @param iterators the iterator of iterators
     * @throws NullPointerException if the argument or any of the iterators
     * it returns are {@code null}
     */
    @SuppressWarnings("unchecked")
    public NestedIterator(final Iterator<? extends Iterator<? extends T>> iterators) {
        currentIterator = (Iterator<? extends T>) EmptyIterator.INSTANCE;
        Objects.requireNonNull(iterators);
        outerIterator = iterators;
    }

    @Override
    public boolean hasNext() {
        while (Objects.requireNonNull(currentIterator).hasNext() == false) {
            while (outerIterator == null ||
                   outerIterator.hasNext() == false) {
                if (stack == null || stack.isEmpty()) {
                    outerIterator = null;
                    break;
                }
                outerIterator = stack.removeFirst();
            }
            if (outerIterator == null)
                return false;
            currentIterator = outerIterator.next();
            if (currentIterator instanceof NestedIterator) {
                // Flatten the nested iterator into this one
                @SuppressWarnings("unchecked")
                NestedIterator<T> it = (NestedIterator<T>) currentIterator;
                currentIterator = it.currentIterator;
                if (stack == null)
                    stack = new ArrayDeque<>();
                stack.addFirst(outerIterator); // Save outer iterator state
                if (it.stack != null) {
                    // Unroll it.stack into this.stack, preserving traversal order
                    while (! it.stack.isEmpty())
                        stack.addFirst(it.stack.removeLast());
                }
                outerIterator = it.outerIterator;
            }
        }
        return true;
    }

    @Override
    public T next() {
        if (!hasNext())
            throw new NoSuchElementException();
        current = currentIterator;
        return current.next();
    }

    @Override
    public void remove() {
        Equality.require(current != null);
        current.remove();
        current = null;
    }
}
