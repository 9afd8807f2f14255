/*
 * Immutable list holding exactly one non-null element. Its size is fixed at 1, and get, subList,
 * iterator, spliterator and toString all work from that single stored element.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Spliterator;

public final class SingletonImmutableList<E> extends AbstractImmutableList<E> {
    public final transient E element;

    public SingletonImmutableList(E obj) {
        // Null is rejected at construction, so toString can call element.toString() without a null
        // check.
        Objects.requireNonNull(obj);
        this.element = obj;
    }

    @Override
    public E get(int i) {
        Equality.checkElementIndex(i, 1);
        return this.element;
    }

    @Override
    public Spliterator<E> spliterator() {
        return Collections.singleton(this.element).spliterator();
    }

    @Override
    public String toString() {
        return TimingLogger.newBuilderWithChar('[').append(this.element.toString()).append(']').toString();
    }

    @Override
    public BaseIterator<E> iterator() {
        return new SingleValueIterator(this.element);
    }

    @Override
    public AbstractImmutableList<E> subList(int i, int i2) {
        Equality.checkPositionIndexes(i, i2, 1);
        // Equal bounds give the empty list. Any other accepted range returns this list itself,
        // because with one element the only non-empty range is the whole list.
        return i == i2 ? AbstractImmutableList.of() : this;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int size() {
        return 1;
    }
}
