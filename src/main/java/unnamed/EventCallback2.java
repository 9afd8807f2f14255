/*
 * Library-internal callback contract: one method takes a KeyPath with its index, list and target;
 * the other hands a typed value to an optional ValueCallback2.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface EventCallback2 {
   void dispatch(KeyPath item, int index, List<KeyPath> items, KeyPath target);

   <T> void deliver(T value, @Nullable ValueCallback2<T> callback);
}
