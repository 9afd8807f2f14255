/*
 * Puts a draggable, clickable logo icon over the lower corner of the first fragment's view when
 * run. It gets that view from the first element of views, builds a square ImageView with bottom
 * and right margins and attaches click and touch handling. It then wraps the icon in a full-size
 * FrameLayout and adds it to the view.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.emulatconcre.anecdo.R
import com.zenlarix.akwer.MainActivity

/**
 * Precondition: views must be non-empty and hold a TrackedFragment at index 0, because run casts
 * that element without checking.
 */
class LogoOverlayTask(
    @JvmField val views: ArrayList<*>,
    @JvmField val activity: MainActivity
) : Runnable {
    override fun run() {
        // The first fragment's view hosts the overlay
        val view = (views[0] as TrackedFragment).view
            
        // The fragment's view is null before it is created or after it is destroyed, and then
        // nothing is built or added.
        if (view != null) {
            val imageView = ImageView(activity)
            imageView.setImageResource(R.drawable.kmmc)
            // Width and height both come from R.dimen.lid_, so the icon is always square.
            val params = FrameLayout.LayoutParams(
                imageView.resources.getDimensionPixelSize(R.dimen.lid_),
                imageView.resources.getDimensionPixelSize(R.dimen.lid_)
            )
            params.gravity = Gravity.BOTTOM or Gravity.END
            // setMargins takes left, top, right, bottom, so only the right margin (dypc) and
            // bottom margin (uczc) are set.
            params.setMargins(
                0, 0,
                imageView.resources.getDimensionPixelSize(R.dimen.dypc),
                imageView.resources.getDimensionPixelSize(R.dimen.uczc)
            )
            imageView.layoutParams = params
            
            imageView.setSingleClickListener { DefaultClickHandler(it) }

            val firstDecoded = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val secondDecoded = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            
            val touchListener = DraggableTouchListener(
                imageView,
                activity,
                firstDecoded,
                secondDecoded,
                true,
                null
            )
            imageView.setOnTouchListener(touchListener)

            // The restorer gets the same listener instance the icon uses, and post runs it later
            // on the UI thread, after the icon has been added to the hierarchy below.
            imageView.post(ViewOffsetRestorer(touchListener))

            // The full-size FrameLayout lets the FrameLayout gravity and margins on the icon take
            // effect across the whole host area.
            val wrapper = FrameLayout(activity)
            wrapper.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            wrapper.addView(imageView)

            // Only a ViewGroup can hold children, so for any other view type the icon and wrapper
            // are built but never shown.
            if (view is ViewGroup) {
                view.addView(wrapper)
            }
        }
    }
}
