package unnamed

/**
 * A link found in a text: the url to open and the offsets [start, end) it covers.
 */
data class LinkRange(
    val url: String,
    val start: Int,
    val end: Int,
)
