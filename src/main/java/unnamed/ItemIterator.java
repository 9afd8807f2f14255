/*
 * Subtype of Iterator that declares no methods of its own.
 */
package unnamed;

import java.util.Iterator;

public interface ItemIterator<E> extends Iterator<E> {
}
