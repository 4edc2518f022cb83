/*
 * The most recent swipe; isLike and isMatch drive the dislike streak and the missed-match flag.
 */
package co.telsaren.core.session.model

data class LastSwipe(
    val name: String,
    val photoUrl: String?,
    val isMatch: Boolean,
    val consumed: Boolean = false,
    val isLike: Boolean
)
