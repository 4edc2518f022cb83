/*
 * Holds social links: a Facebook flag, optional Spotify data and nullable handles.
 */
package com.selbevan.core.model

data class Social(
    val facebook: Boolean,
    val spotify: Spotify?,
    val instagram: String?,
    val snapchat: String?,
    val kik: String?,
)
