package unnamed;

import java.util.AbstractList;
import java.util.Collections;

/** A list that cannot be changed; views on another structure say so through {@link #isPartialView()}. */
public abstract class AbstractImmutableList<E> extends AbstractList<E> {
    private static final AbstractImmutableList<Object> EMPTY = new AbstractImmutableList<Object>() {
        @Override
        public Object get(int index) {
            return Collections.emptyList().get(index);
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public boolean isPartialView() {
            return false;
        }
    };

    @SuppressWarnings("unchecked")
    public static <E> AbstractImmutableList<E> of() {
        return (AbstractImmutableList<E>) EMPTY;
    }

    public abstract boolean isPartialView();

    /** What is serialized in place of this list: a plain copy of its elements. */
    public Object writeReplace() {
        return new java.util.ArrayList<>(this);
    }

    @Override
    public BaseIterator<E> iterator() {
        return new BaseIterator<E>() {
            int next;

            @Override
            public boolean hasNext() {
                return next < size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(next++);
            }
        };
    }

    /** The elements from fromIndex to toIndex (exclusive), as a view on this list. */
    @Override
    public AbstractImmutableList<E> subList(int fromIndex, int toIndex) {
        Equality.checkPositionIndexes(fromIndex, toIndex, size());
        AbstractImmutableList<E> outer = this;
        return new AbstractImmutableList<E>() {
            @Override
            public E get(int index) {
                Equality.checkElementIndex(index, size());
                return outer.get(fromIndex + index);
            }

            @Override
            public int size() {
                return toIndex - fromIndex;
            }

            @Override
            public boolean isPartialView() {
                return true;
            }
        };
    }
}
