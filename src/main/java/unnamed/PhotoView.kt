/*
 * Immutable photo record with three size-variant strings, an optional blur hash and privacy/access
 * flags.
 */
package unnamed

data class PhotoView(
    val id: Long,
    val small: String,
    val medium: String,
    val large: String,
    val blurHash: String?,
    val isPrivate: Boolean,
    val accessible: Boolean
)
