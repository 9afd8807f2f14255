package unnamed

object ItemRepository {
    val items = mutableListOf<ItemModel>()
    val categories = mutableListOf<Album>()

    fun loadItems(categoryId: String?, onResult: (List<ItemModel>) -> Unit) {
        // Loads the items in a coroutine on the IO dispatcher
        SpanUtils2.launch(SpanUtils2.createScope(AppDispatchers.IO), null, null, AlbumPhotoLoader(categoryId, onResult, null), 3, null)
    }
}
