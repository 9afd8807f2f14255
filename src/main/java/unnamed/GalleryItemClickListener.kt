/*
 * Handles a tap on an album entry: it picks an album key and title from the tapped position, shows
 * that title and the loading dialog, fires the bottom bar's click handler, then has ItemRepository
 * reload items into a GalleryListUpdater.
 */
package unnamed

import android.view.View

import com.app.album.GalleryActivity

class GalleryItemClickListener(val galleryActivity: GalleryActivity) : OnItemClickListener {
    override fun onItemClick(adapter: GalleryAdapter<*, *>, view: View, position: Int) {
        var key: String? = null
        // Position 0 passes a null key and a fixed decoded title; other positions read both from
        // albumAdapter.data, not from the adapter argument.
        if (position == 0) {
            key = null
        } else {
            key = galleryActivity.albumAdapter.data[position].albumName
        }

        val text = if (position == 0) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else galleryActivity.albumAdapter.data[position].albumName
        galleryActivity.binding.titleText.text = text

        galleryActivity.showLoadingDialog()
        galleryActivity.binding.bottomBar.performClick()

        //更新Gallery
        ItemRepository.loadItems(key, GalleryListUpdater(galleryActivity))
    }
}
