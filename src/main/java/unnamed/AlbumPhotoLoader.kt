/*
 * Finds a list of photos and passes it to a callback on the main thread. If the repository already
 * holds both items and categories, it reuses them and picks the photos of the category whose name
 * matches albumName. Otherwise it clears the items and queries the device's external image store,
 * filtered by albumName when one is given. For an unfiltered first load, it also groups rows into
 * Album entries by album name. A summary Album with the summed count then goes at index 0, unless
 * the first category already has that name.
 */
package unnamed

import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.StringDecoder2.decode

/**
 * Tải ảnh theo album đã chọn.
 */
suspend fun AlbumPhotoLoader(albumName: String?, result: (List<ItemModel>) -> Unit) {
    var images = ItemRepository.items

    // The cached path needs both lists to be non-empty; if either is empty, the store is queried
    // again.
    if (ItemRepository.categories.isNotEmpty() && ItemRepository.items.isNotEmpty()) {
        if (albumName != null) {
            // The loop never breaks, so the last category with a matching name wins; with no
            // match, images stays as all items.
            for (album in ItemRepository.categories) {
                val photos = album.photos
                if (album.albumName == albumName && photos != null) {
                    images = photos
                }
            }
        }
    } else {
        ItemRepository.items.clear()

        val projection: Array<String> = arrayOf()

        val allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val resolver = AppContextHolder.getContext().contentResolver

        var selection = if (albumName == null) null else decode(byteArrayOf(), byteArrayOf())
        // selectionArgs is non-null exactly when selection is, so albumName is bound as the
        // query's only argument.
        var selectionArgs = albumName?.let { arrayOf(it) }

        val cursor = resolver.query(
            allImagesUri, projection, selection,
            selectionArgs, decode(byteArrayOf(), byteArrayOf())
        )

        val categoryMap = HashMap<String, Int>()

        var isAlbum = false

        // When categories already exist for an unfiltered load, rows only refill items, and
        // grouping is skipped so categories are not added twice.
        if (ItemRepository.categories.size > 0 && albumName == null) {
            isAlbum = true
        }

        cursor?.use { cur ->
            val pathCol: Int = cur.getColumnIndexOrThrow(decode(byteArrayOf(), byteArrayOf()))
            val idCol: Int = cur.getColumnIndexOrThrow(decode(byteArrayOf(), byteArrayOf()))
            val albumCol: Int = cur.getColumnIndexOrThrow(decode(byteArrayOf(), byteArrayOf()))
            try {
                while (cur.moveToNext()) {
                    val album = cur.getString(albumCol)
                    val path = cur.getString(pathCol)
                    // Rows missing an album or a path are skipped entirely.
                    val id = cur.getLong(idCol)

                    // category
                    if (album == null || path == null) continue
                    val singleImage = ItemModel(id, path)
                    ItemRepository.items.add(singleImage)
                    if (albumName == null && !isAlbum) {
                        // categoryMap records the names seen in this pass; for example, three
                        // "Camera" rows give one Album whose count goes 1, 2, 3.
                        if (categoryMap.containsKey(album)) {
                            for (si in ItemRepository.categories) {
                                if (si.albumName == album) {
                                    var list = si.photos
                                    if (list == null) list = ArrayList<ItemModel>()
                                    list.add(singleImage)
                                    si.photos = list
                                    si.count = list.size
                                }
                            }
                        } else {
                            // Primal insert
                            categoryMap[album] = 1
                            val albumItem = Album(album, 1, path)

                            val list = ArrayList<ItemModel>()
                            list.add(singleImage)
                            albumItem.photos = list
                            albumItem.count = list.size

                            ItemRepository.categories.add(albumItem)
                        }
                    }
                }
            } catch (e: Exception) {
                val error = decode(byteArrayOf(), byteArrayOf()) + e.message
            }
        }

        // For example, categories with counts 3 and 5 give a summary of 8 that reuses the first
        // category's firstPath.
        if (ItemRepository.categories.size > 0 && ItemRepository.categories[0].albumName != decode(byteArrayOf(), byteArrayOf())) {
            var total = 0
            for (si in ItemRepository.categories) {
                total += si.count
            }
            val item = Album(
                decode(byteArrayOf(), byteArrayOf()),
                total,
                ItemRepository.categories[0].firstPath
            )
            ItemRepository.categories.add(0, item)
        }
    }

    // The callback always runs on Main, whatever dispatcher the caller used.
    withContext(Dispatchers.Main) {
        result(images)
    }
}
