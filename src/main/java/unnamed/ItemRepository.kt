package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ItemRepository {
    val items = mutableListOf<ItemModel>()
    val categories = mutableListOf<Album>()

    fun loadItems(categoryId: String?, onResult: (List<ItemModel>) -> Unit) {
        // Loads the items in a coroutine on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch { AlbumPhotoLoader(categoryId, onResult) }
    }
}
