/*
 * Callback for a click on one item of a GalleryAdapter, given the view and its position.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {
    void onItemClick(@NonNull final GalleryAdapter<?, ?> adapter, @NonNull final View view,
                     final int position);
}
