/*
 * Plain data pairing two nullable string settings, likesLimit and likesLimitTimeout.
 */
package com.selbevan.core.model

data class AbTestGroups(
    val likesLimit: String?,
    val likesLimitTimeout: String?,
)
