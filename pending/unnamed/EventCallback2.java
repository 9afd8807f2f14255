package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface EventCallback2 {
   void dispatch(ItemRef item, int index, List<ItemRef> items, ItemRef target);

   <T> void deliver(T value, @Nullable ValueCallback2<T> callback);
}
