/*
 * Declares optional likes limit and timeout values, both kept as nullable strings.
 */
package com.selbevan.featureflags.model

interface LikesLimitConfig {
    val limit: String?
    val timeout: String?
}
