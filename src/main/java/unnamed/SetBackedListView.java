/*
 * Presents an immutable list as a set view: get and size read the list, while contains asks the
 * backing Set, and isPartialView always reports false.
 */
package unnamed;

import java.util.Set;

public final class SetBackedListView<E> extends AbstractSetView<E> {
	private final Set<?> delegate;
	private final AbstractImmutableList<E> delegateList;

	public SetBackedListView(final Set<?> delegate, final AbstractImmutableList<E> delegateList) {
		this.delegate = delegate;
		this.delegateList = delegateList;
	}

	@Override
	public boolean contains(final Object o) {
		// Membership comes from the set, not the list, so contains agrees with get only while both
		// hold the same elements.
		return delegate.contains(o);
	}

	@Override
	public E get(final int i) {
		return delegateList.get(i);
	}

	@Override
	public int size() {
		return delegateList.size();
	}

	@Override
	public boolean isPartialView() {
		return false;
	}
}
