package unnamed

/** An album of the device's pictures: its name, picture count, first picture and its pictures. */
class Album(val albumName: String, var count: Int, val firstPath: String) {
    var photos: MutableList<ItemModel>? = null
}
