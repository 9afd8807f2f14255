package unnamed;

import java.util.ListIterator;

public interface ListIteratorConsumer {
  void accept(ListIterator<Refreshable> subscriberListIterator);
}
