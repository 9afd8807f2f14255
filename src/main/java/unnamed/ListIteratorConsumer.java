/*
 * Callback type that receives a ListIterator over Lottie Content objects.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

public interface ListIteratorConsumer {
  void accept(ListIterator<Content> subscriberListIterator);
}
