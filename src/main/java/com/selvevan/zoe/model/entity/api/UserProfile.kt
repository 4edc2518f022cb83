/*
 * Holds one user's profile as Moshi decodes it from JSON, and offers the distance in kilometres
 * or, through Km, in miles.
 */
package com.selvevan.zoe.model.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.selvevan.zoe.model.entity.view.Km

/**
 * Moshi's generated adapter maps each snake_case key to its property, so interests_keys fills
 * interests. A missing nullable key becomes null, and the three Booleans fall back to false when
 * absent. A missing procentual_match_total or relation makes decoding fail, since both are
 * non-null and have no default.
 */
@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "age") val age: Int?,
    @Json(name = "distance_km") val distanceKm: Int?,
    @Json(name = "looking_for_keys") val lookingForKeys: List<String>?,
    @Json(name = "interests_keys") val interests: List<String>?,
    @Json(name = "relationship_status") val relationshipStatus: String?,
    @Json(name = "about") val about: String?,
    @Json(name = "photos") val photos: List<PhotoResponse>?,
    @Json(name = "album_photos") val albumPhotos: List<AlbumPhoto>?,
    @Json(name = "instagram_photos") val instagramPhotos: List<InstagramPhoto>?,
    @Json(name = "procentual_match_total") val procentualMatchTotal: Float,
    @Json(name = "procentual_match_info") val procentualMatchInfo: ProcentualMatchInfoEntity?,
    @Json(name = "profile_questions") val profileQuestions: List<ProfileQuestionEntity>?,
    @Json(name = "profile_details") val profileDetails: List<ProfileDetailEntity>?,
    @Json(name = "has_access_to_private_photos") val hasAccessToPrivatePhotos: Boolean = false,
    @Json(name = "relation") val relation: RelationEntity,
    @Json(name = "profile_verified") val profileVerified: Boolean = false,
    @Json(name = "social") val social: Social?,
    @Json(name = "favorite_song") val favoriteSong: FavoriteSong?,
    @Json(name = "favorite_artists") val favoriteArtists: List<FavoriteArtist>?,
    @Json(name = "is_tutorial") val isTutorial: Boolean = false
) {
    /**
     * Computed on every read rather than stored, so it is always derived from distanceKm. It is
     * null whenever distanceKm is null, and conversion and rounding are left to Km.toMile.
     */
    val distanceMiles: Int? get() = distanceKm?.let { Km(it).toMile() }
    /**
     * The caller's unit preference picks the source: true returns the raw distanceKm and false the
     * converted distanceMiles. Both return null when distance_km was absent.
     */
    fun distance(distanceInKm: Boolean): Int? = if (distanceInKm) distanceKm else distanceMiles
}
