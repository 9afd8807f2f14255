package unnamed;

import java.util.AbstractCollection;

/** Base of the collection views that answer from a backing structure (subclasses name it and forward to it). */
public abstract class ForwardingCollection<E> extends AbstractCollection<E> {
}
