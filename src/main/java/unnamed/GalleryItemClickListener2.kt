/*
 * Click handler for gallery list items, where mode picks the action. Mode 1 sends clicks on the
 * check view to the activity of the adapter's check click listener. Mode 0 forwards the click and
 * its position to the adapter's item click listener. The adapter and view holder are cast on every
 * click, so a wrong type fails only then. Any other mode throws before the click is reported to
 * tracking.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.emulatconcre.anecdo.R
import com.app.album.GalleryActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class GalleryItemClickListener2(val mode: Int, val adapter: Any, val viewHolder: Any) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when(mode){
            1 -> {
                val position = (viewHolder as BaseViewHolder).adapterPosition - 0
                // Skips holders that have no current adapter position, such as ones being removed.
                if (position != RecyclerView.NO_POSITION) {
                    val listener = (adapter as GalleryAdapter<*, *>).checkClickListener
                    if (listener != null) {
                        val activity = listener.activity
                        GalleryActivity.DEFAULT_MODE
                        // Only ivCheck reacts, and the listener's activity must be non-null there.
                        when (v.id) {
                            R.id.ivCheck -> if (activity!!.singleSelect) {
                                activity.selectItem(position)
                            } else {
                                activity.toggleItem(position)
                            }
                        }
                    }
                }
            }
            0 -> {
                val position = (viewHolder as BaseViewHolder).adapterPosition - 0
                if (position != RecyclerView.NO_POSITION) {
                    (adapter as GalleryAdapter<*, *>).onItemClickListener?.onItemClick(adapter, v, position)
                }
            }
            else -> throw NullPointerException()
        }
        // Reached only for modes 0 and 1.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
