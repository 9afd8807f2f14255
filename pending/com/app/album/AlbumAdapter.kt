package com.app.album

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.emulatconcre.anecdo.R

import unnamed.ActivityHelperFactory
import unnamed.Album
import unnamed.GalleryAdapter

class AlbumAdapter(layoutResId: Int) : GalleryAdapter<Album>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Album) {
        helper.setText(R.id.tvAlbumName, item.albumName)
            .setText(R.id.tvAlbumSize, item.count.toString())
        val imageView = helper.getView<ImageView>(R.id.imageView)
        ActivityHelperFactory.with(imageView)
            .load(item.firstPath)
            .into(imageView)
    }
}
