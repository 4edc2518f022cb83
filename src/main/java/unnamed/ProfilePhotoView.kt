/*
 * Holds an optional photo and whether it may be deleted, which defaults to true.
 */
package unnamed

data class ProfilePhotoView(
    val photo: PhotoView2? = null,
    val canDelete: Boolean = true
)
