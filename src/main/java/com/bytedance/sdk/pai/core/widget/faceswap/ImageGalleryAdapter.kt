/*
 * Shows a vertical list of bitmaps, each opening a full-screen dialog when tapped. RecyclerView
 * calls onCreateViewHolder to inflate an item and record its layout's bottom margin, then
 * onBindViewHolder to set the image and choose the margin for that position.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.pai.base.view.PAIRoundImageView
import com.bytedance.sdk.pai.paisdk_core.R

internal class ImageGalleryAdapter(val context: Context, private val imageList: List<Bitmap>) :
    RecyclerView.Adapter<ImageGalleryAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_recycle_image_gallery_item_view, parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ImageViewHolder, position: Int
    ) {
        // The margin is set in both branches because holders are recycled: with 5 images the
        // holder bound at position 4 gets 200 px, and if it is reused for position 1 it gets its
        // default margin back.
        holder.bindImage(imageList[position])
        // extra space below the last item
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            if (position == itemCount - 1) 200 else holder.defaultBottomMargin
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val itemContainer: View = view.findViewById(R.id.item_view)
        private val imageView: PAIRoundImageView = view.findViewById(R.id.image)
        /**
         * Read once at creation, before any bind changes it, so it keeps the layout's own value.
         */
        val defaultBottomMargin: Int = (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        fun bindImage(data: Bitmap) {
            imageView.setImageBitmap(data)
            // The listener is replaced on each bind, so a reused holder opens the bitmap it now
            // shows.
            itemContainer.setOnClickListener {
                FullscreenImageDialog(context, data, null)
                    .show()
            }
        }
    }
}
