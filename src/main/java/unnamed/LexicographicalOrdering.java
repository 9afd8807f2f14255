/*
 * Orders iterables element by element with a given element comparator, as words are ordered in a
 * dictionary. Equality and hash code depend only on that comparator.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;

/**
 * 排序
 */
public final class LexicographicalOrdering<T> extends Ordering<Iterable<T>> implements Serializable {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 0L;

    /**
     * 顺序
     */
    public final Comparator<? super T> elementOrder;

    /**
     * 构造方法
     *
     * @param elementOrder 顺序
     */
    public LexicographicalOrdering(Comparator<? super T> elementOrder) {
        this.elementOrder = elementOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LexicographicalOrdering) {
            LexicographicalOrdering lexicographicalOrdering = (LexicographicalOrdering) obj;
            return this.elementOrder.equals(lexicographicalOrdering.elementOrder);
        }
        return false;
    }

    /**
     * 哈希值
     */
    @Override
    public int hashCode() {
        // XOR with a constant keeps the hash derived from the comparator alone, matching equals.
        return this.elementOrder.hashCode() ^ 0x7bb78cf5;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append(this.elementOrder);
        return TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, sb);
    }

    @Override
    public int compare(Iterable<T> one, Iterable<T> two) {
        Iterator<T> iterator = one.iterator();
        Iterator<T> iterator2 = two.iterator();
        // Both iterators are walked together and the first non-zero element comparison decides;
        // for example, [1, 5] against [1, 3, 9] returns compare(5, 3).
        while (iterator.hasNext()) {
            if (!iterator2.hasNext()) {
                return 1;
            }
            int compare = this.elementOrder.compare(iterator.next(), iterator2.next());
            if (compare != 0) {
                return compare;
            }
        }
        // With an equal prefix the shorter iterable sorts first: [1, 2] against [1, 2, 3] gives
        // -1, the reverse order gives 1, and equal contents give 0.
        if (iterator2.hasNext()) {
            return -1;
        }
        return 0;
    }
}
