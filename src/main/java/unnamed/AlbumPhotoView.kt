/*
 * Parcelable album photo value whose accessible and album flags are fixed to true and whose
 * showMore flag can change.
 */
package unnamed

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlbumPhotoView(
    override val large: String?,
    override val blurHash: String? = null,
    override val caption: String?,
    val id: Long,
    val small: String?
) : p79 {

    /**
     * Declared in the body, so Parcelize does not write it and data-class equality ignores it; it
     * reads false again after unparceling.
     */
    override var showMore: Boolean = false
    override val accessible: Boolean = true
    override val album: Boolean = true
}
