package unnamed

/** A row of UtyqywtfActivity's list (the first commit fills the list with none). */
class GalleryItem
