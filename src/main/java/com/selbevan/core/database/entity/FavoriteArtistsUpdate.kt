/*
 * Pairs a profile row id with a list of artist entities for an update.
 */
package com.selbevan.core.database.entity

class FavoriteArtistsUpdate(
    val id: Long,
    val artists: List<ArtistEntity>,
)
