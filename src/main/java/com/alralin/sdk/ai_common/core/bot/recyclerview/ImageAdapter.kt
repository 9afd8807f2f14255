/*
 * Keeps picked images as uri and id pairs in order. It shows them as square thumbnails followed by
 * a "+" cell while at least one image is present. View type 0 is a thumbnail with a small "×" mark
 * at its top end; type 1 is the "+" cell. Binding reads the children onCreateViewHolder added, by
 * index. Tapping the mark removes the image here, then tells the remove listener its id; tapping
 * "+" calls the add listener.
 */
package com.alralin.sdk.ai_common.core.bot.recyclerview

import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alralin.sdk.ai_common.utils.UIUtils

/** The picked images above the input (thumbnail with a remove mark), then a "+" cell to add more. */
class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each pair holds the image's uri and the id its owner keys it by; removeImage drops every
     * pair carrying that id.
     */
    private val images = ArrayList<Pair<Uri, Long>>()
    private var onAdd: (() -> Unit)? = null
    private var onRemove: ((Long) -> Unit)? = null

    fun setOnAddClickListener(listener: () -> Unit) {
        onAdd = listener
    }

    fun setOnRemoveListener(listener: (Long) -> Unit) {
        onRemove = listener
    }

    fun isEmpty(): Boolean = images.isEmpty()

    fun addImage(uri: Uri, id: Long) {
        images.add(uri to id)
        notifyDataSetChanged()
    }

    fun removeImage(id: Long) {
        if (images.removeAll { it.second == id }) notifyDataSetChanged()
    }

    fun clear() {
        images.clear()
        notifyDataSetChanged()
    }

    /**
     * Two images give 3 cells: positions 0 and 1 are thumbnails and position 2 is the "+".
     */
    override fun getItemCount(): Int = if (images.isEmpty()) 0 else images.size + 1

    /**
     * This must agree with the position test in onBindViewHolder, which casts child 0 to ImageView
     * only for thumbnail positions.
     */
    override fun getItemViewType(position: Int): Int = if (position < images.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = UIUtils.dp2px(56f)
        val cell = FrameLayout(parent.context)
        cell.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { rightMargin = UIUtils.dp2px(6f) }
        if (viewType == 0) {
            // Child 0 must be the ImageView and child 1 the remove mark, because onBindViewHolder
            // finds them by index.
            cell.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP })
            cell.addView(TextView(parent.context).apply {
                text = "×"
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.parseColor("#99000000"))
                gravity = Gravity.CENTER
            }, FrameLayout.LayoutParams(UIUtils.dp2px(18f), UIUtils.dp2px(18f), Gravity.END or Gravity.TOP))
        } else {
            cell.addView(TextView(parent.context).apply {
                text = "+"
                textSize = 24f
                gravity = Gravity.CENTER
                setBackgroundColor(Color.parseColor("#EEEEEE"))
            })
        }
        return object : RecyclerView.ViewHolder(cell) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as FrameLayout
        if (position < images.size) {
            val (uri, id) = images[position]
            (cell.getChildAt(0) as ImageView).setImageURI(uri)
            // Only the mark takes the remove tap; the thumbnail itself gets no click listener.
            cell.getChildAt(1).setOnClickListener {
                removeImage(id)
                onRemove?.invoke(id)
            }
        } else {
            // On the "+" cell the whole frame is the tap target.
            cell.setOnClickListener { onAdd?.invoke() }
        }
    }
}
