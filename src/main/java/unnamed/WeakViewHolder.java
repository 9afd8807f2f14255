/*
 * Keeps a TextView only through a weak reference, so the holder does not keep it alive; subclasses
 * handle index updates.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakViewHolder {
    public WeakReference<TextView> viewRef;

    public WeakViewHolder(TextView textView) {
        if (textView != null) {
            viewRef = new WeakReference<>(textView);
        }
    }

    public TextView getView() {
        // Returns null when no view was given or it has been garbage-collected.
        return viewRef == null ? null : viewRef.get();
    }

    public abstract void onIndexChanged(int index);
}
