/*
 * Message carrying a Giphy item's id, URL, width and height, along with its sender, date and
 * mutable key.
 */
package unnamed

import java.util.Date

data class GiphyMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    val giphyId: String,
    val giphyUrl: String = "missing_giphy_url",
    val giphyWidth: Long,
    val giphyHeight: Long
): Message2
