package unnamed;

import com.cncoderx.wheelview.WheelView;

/** Told when the item under a wheel's centre changes. */
public interface OnItemChangedListener {
    void onItemChanged(WheelView wheelView, int oldIndex, int newIndex);
}
