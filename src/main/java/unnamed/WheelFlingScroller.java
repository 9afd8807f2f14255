/*
 * Tracks the wheel's vertical scroll position in scrollOffset, maps it to the selected item index,
 * and notifies changeListener whenever that index changes. updateOffset applies a delta and clamps
 * it to the item range unless the wheel is cyclic. snapToItem animates the leftover remainder to
 * the nearest item boundary over 400 ms and invalidates the view. stopScrolling resets the offset
 * to zero and ends any running animation.
 */
package unnamed;

import android.content.Context;
import android.view.VelocityTracker;
import android.widget.Scroller;

import com.cncoderx.wheelview.WheelView;

public class WheelFlingScroller extends Scroller {
   public final WheelView wheelView;
   /**
    * Starts at -1, so the first computed index is reported as a change unless the wheel has no
    * items.
    */
   public int currentIndex = -1;
   public int scrollOffset;
   public boolean isScrollingToItem;
   public OnItemChangedListener changeListener;
   public VelocityTracker velocityTracker;
   public float scrollFactor;

   public WheelFlingScroller(Context context, WheelView view) {
      super(context);
      this.wheelView = view;
   }

   public int computeItemIndex() {
      int itemHeight = this.wheelView.getItemHeight();
      int itemSize = this.wheelView.getItemSize();

      if (itemSize == 0) {
         return -1;
      }

      int offset = this.scrollOffset;
      // Rounds to the nearest item, with halves rounded away from zero. With itemHeight 100,
      // offset 149 gives 1, 150 gives 2, -149 gives -1 and -150 gives -2.
      int index = offset < 0 ? (offset - itemHeight / 2) / itemHeight : (offset + itemHeight / 2) / itemHeight;
      // Wraps negative indices. With 5 items, -1 % 5 is -1, which becomes 4.
      index = index % itemSize;
      int index2 = index < 0 ? index + itemSize : index;

      return index2;
   }

   public final void updateOffset(int deltaMod) {
      this.scrollOffset += deltaMod;

      if (!this.wheelView.isCyclic()) {
         int offset = this.scrollOffset;
         int itemHeight = this.wheelView.getItemHeight();
         // The offset of the last item. For example, 5 items of height 100 allow at most 400.
         int maxDistance = (this.wheelView.getItemSize() - 1) * itemHeight;

         if (offset < 0) {
            this.scrollOffset = 0;
         } else if (offset > maxDistance) {
            this.scrollOffset = maxDistance;
         }
      }

      int oldIndex = this.currentIndex;
      int newIndex = this.computeItemIndex();

      if (oldIndex != newIndex) {
         this.currentIndex = newIndex;

         if (this.changeListener != null) {
            this.changeListener.onItemChanged(this.wheelView, oldIndex, newIndex);
         }
      }
   }

   public void stopScrolling() {
      this.isScrollingToItem = false;
      this.scrollOffset = 0;

      int oldIndex = this.currentIndex;
      int newIndex = this.computeItemIndex();

      if (oldIndex != newIndex) {
         this.currentIndex = newIndex;

         if (this.changeListener != null) {
            this.changeListener.onItemChanged(this.wheelView, oldIndex, newIndex);
         }
      }

      // forceFinished stops any snap animation still running.
      super.forceFinished(true);
   }

   public void snapToItem() {
      int itemHeight = this.wheelView.getItemHeight();
      int offset = this.scrollOffset;
      // Java's remainder keeps the offset's sign, so positive and negative offsets take separate
      // branches, and a remainder of 0 starts no scroll.
      int remainder = offset % itemHeight;

      // With itemHeight 100, offset 230 leaves 30 and scrolls -30 to 200, while 270 leaves 70 and
      // scrolls +30 to 300.
      if(remainder > 0 && remainder < itemHeight / 2) {
         this.isScrollingToItem = true;
         this.startScroll(0, offset, 0, -remainder, 400);
         this.wheelView.invalidate();
         return;
      }

      if(remainder >= itemHeight / 2) {
         this.isScrollingToItem = true;
         this.startScroll(0, offset, 0, (-remainder + itemHeight), 400);
         this.wheelView.invalidate();
         return;
      }

      // Offset -230 leaves -30 and scrolls +30 to -200, while -270 leaves -70 and scrolls -30 to
      // -300.
      if (remainder < 0 && remainder > -itemHeight / 2) {
         this.isScrollingToItem = true;
         this.startScroll(0, offset, 0, -remainder, 400);
         this.wheelView.invalidate();
         return;
      }

      if (remainder <= -itemHeight / 2) {
         this.isScrollingToItem = true;
         this.startScroll(0, offset, 0, (-remainder - itemHeight), 400);
         this.wheelView.invalidate();
      }
   }

   public int getItemOffset() {
      int itemHeight = this.wheelView.getItemHeight();
      // Integer division truncates toward zero, and a zero height returns 0 instead of dividing.
      return itemHeight == 0 ? 0 : this.scrollOffset / itemHeight;
   }
}
