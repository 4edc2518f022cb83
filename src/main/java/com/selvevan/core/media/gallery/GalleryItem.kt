package com.selvevan.core.media.gallery

/**
 * What a picked gallery item is, as GalleryManager reads it from the MIME type.
 */
enum class GalleryItem {
    Image,
    Video,
    Unsupported
}
