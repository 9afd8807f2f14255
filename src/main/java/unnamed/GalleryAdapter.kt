/*
 * Generic RecyclerView adapter over one row layout. setNewData copies the given list into data and
 * redraws every row. onCreateViewHolder inflates a row, wraps it in a BaseViewHolder and attaches
 * the click listeners, and onBindViewHolder passes each row's item to the subclass's convert.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * List adapter over one item layout: the subclass fills each row in [convert]; row taps go to
 * [onItemClickListener], taps on the child views named by [addChildClickViewIds] to [checkClickListener].
 */
abstract class GalleryAdapter<T, VH : BaseViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = ArrayList()
    var onItemClickListener: OnItemClickListener? = null
    var checkClickListener: GalleryController? = null
    /**
     * A LinkedHashSet ignores repeated ids and keeps them in the order first added.
     */
    private val childClickViewIds = LinkedHashSet<Int>()

    protected abstract fun convert(helper: VH, item: T)

    fun setNewData(list: List<T>?) {
        // The list is copied, so later changes to the caller's list do not reach the adapter; null
        // gives an empty list.
        data = if (list == null) ArrayList() else ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * The ids are read only when a holder is created, so ids added after rows exist reach only
     * rows created later.
     */
    fun addChildClickViewIds(vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The cast is unchecked: if VH is a BaseViewHolder subclass, the failure shows up later,
        // where the holder is used as that subclass.
        @Suppress("UNCHECKED_CAST")
        val holder = BaseViewHolder(view) as VH
        // The row and each child view it finds get a GalleryItemClickListener2 that shares the
        // same holder, told apart by the first argument (0 for the row, 1 for a child). An id that
        // is not found in the row is skipped by the safe call.
        view.setOnClickListener(GalleryItemClickListener2(0, this, holder))
        for (id in childClickViewIds) {
            view.findViewById<android.view.View>(id)?.setOnClickListener(GalleryItemClickListener2(1, this, holder))
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, data[position])
    }

    override fun getItemCount(): Int = data.size
}
