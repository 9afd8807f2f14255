package unnamed

/** How a picked picture is read: PREVIEW tries the quick pass only, ORIGINAL also tries harder. */
enum class ImageCompressMode {
    PREVIEW,
    ORIGINAL
}
