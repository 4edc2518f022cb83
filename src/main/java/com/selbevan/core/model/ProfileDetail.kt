/*
 * Holds a profile detail identified only by its string key, which is also its only basis for
 * equality.
 */
package com.selbevan.core.model

data class ProfileDetail(
    val key: String,
)
