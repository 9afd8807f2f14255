/*
 * Binds each Album to an album-list row: its name, its count converted to text, and a cover image
 * loaded by Glide from firstPath.
 */
package com.app.album

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.emulatconcre.anecdo.R

import com.bumptech.glide.Glide
import unnamed.Album
import unnamed.GalleryAdapter

class AlbumAdapter(layoutResId: Int) : GalleryAdapter<Album, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Album) {
        helper.setText(R.id.tvAlbumName, item.albumName)
            .setText(R.id.tvAlbumSize, item.count.toString())
        val imageView = helper.getView<ImageView>(R.id.imageView)
        // The Glide request is tied to the row's ImageView, so a recycled row drops its earlier
        // load when the new one starts.
        Glide.with(imageView)
            .load(item.firstPath)
            .into(imageView)
    }
}
