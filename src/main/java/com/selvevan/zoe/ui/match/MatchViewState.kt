/*
 * An immutable snapshot of the match screen, which updates replace through copy.
 */
package com.selvevan.zoe.ui.match

data class MatchViewState(
        val name: String,
        val userId: Long,
        val userPhoto: String?,
        val photoBlurHash: String?,
        val message: String,
        val emojis: List<String>
)
