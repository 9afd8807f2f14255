/*
 * Keeps the picked files in order and shows each one as a text cell with its name and a remove
 * mark. While at least one file is present, a trailing "+" cell follows the files. Tapping a file
 * removes it from this list first and then passes its uploadTime to the remove listener. Tapping
 * "+" calls the add listener. Every change redraws the whole list.
 */
package com.alralin.sdk.ai_common.core.bot.recyclerview

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alralin.sdk.ai_common.utils.UIUtils

/** The picked files above the input (name and state, tap to remove), then a "+" cell to add more. */
class FileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val files = ArrayList<FileItem>()
    private var onAdd: (() -> Unit)? = null
    private var onRemove: ((Long) -> Unit)? = null

    fun setOnAddClickListener(listener: () -> Unit) {
        onAdd = listener
    }

    fun setOnRemoveListener(listener: (Long) -> Unit) {
        onRemove = listener
    }

    fun isEmpty(): Boolean = files.isEmpty()

    fun addFile(item: FileItem) {
        files.add(item)
        notifyDataSetChanged()
    }

    fun removeFile(uploadTime: Long) {
        // Matches by uploadTime, so every item with that time is dropped. The list redraws only
        // when something was removed.
        if (files.removeAll { it.uploadTime == uploadTime }) notifyDataSetChanged()
    }

    /** A file finished uploading: its row stops showing the upload state. */
    fun onUploadSuccess(path: String) {
        // This method only redraws. A row loses its upload mark only if its item's path was
        // already filled in, since binding reads that path.
        notifyDataSetChanged()
    }

    fun clear() {
        files.clear()
        notifyDataSetChanged()
    }

    /**
     * With no files there are no cells, not even "+". With 3 files there are 4 cells, and position
     * 3 is the "+".
     */
    override fun getItemCount(): Int = if (files.isEmpty()) 0 else files.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = TextView(parent.context)
        cell.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtils.dp2px(40f))
            .apply { rightMargin = UIUtils.dp2px(6f) }
        val pad = UIUtils.dp2px(8f)
        cell.setPadding(pad, 0, pad, 0)
        cell.gravity = android.view.Gravity.CENTER_VERTICAL
        cell.setBackgroundColor(Color.parseColor("#EEF2FF"))
        cell.setTextColor(Color.parseColor("#333333"))
        return object : RecyclerView.ViewHolder(cell) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as TextView
        if (position < files.size) {
            val item = files[position]
            val name = if (item.extension.isEmpty()) item.name else item.name + "." + item.extension
            // An empty path means the file has not finished uploading, shown with "…". The
            // trailing "×" marks the cell as removable.
            cell.text = if (item.path.isEmpty()) "$name …  ×" else "$name  ×"
            cell.setOnClickListener {
                removeFile(item.uploadTime)
                onRemove?.invoke(item.uploadTime)
            }
        } else {
            cell.text = "+"
            cell.setOnClickListener { onAdd?.invoke() }
        }
    }
}
