package com.selbevan.core.model.profile

/**
 * User profile matches and likes statistics.
 *
 * @property likes Number of the user's likes.
 * @property dislikes Number of the user's dislikes.
 * @property powerMessages Number of the user's Power messages.
 * @property matches Number of the user's matches.
 */
public data class LikeStats(
    public val likes: Int,
    public val dislikes: Int,
    public val powerMessages: Int,
    public val matches: Int,
)
