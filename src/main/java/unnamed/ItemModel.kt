package unnamed

/** One picture of the device (MediaStore id and file path), checked when picked. */
class ItemModel(val id: Long, val imagePath: String) {
    var isChecked = false
}
