/*
 * Mutable track record whose six nullable text fields default to null and are annotated with a96
 * keys such as cover_url.
 */
package unnamed

class TrackResponse(
    @get:a96("id") @set:a96("id") var id: String? = null,
    @get:a96("uri") @set:a96("uri") var uri: String? = null,
    @get:a96("name") @set:a96("name") var name: String? = null,
    @get:a96("artist") @set:a96("artist") var artist: String? = null,
    @get:a96("cover_url") @set:a96("cover_url") var coverUrl: String? = null,
    @get:a96("preview_url") @set:a96("preview_url") var previewUrl: String? = null
)
