/*
 * Holds profile fields with defaults such as age -1 and an empty name, and derives a
 * comma-separated string of favourite artist names.
 */
package com.selvevan.zoe.model.entity.view

data class MyProfileData(
    val id: Long? = null,
    val age: Long = -1L,
    val name: String = "",
    val about: String? = null,
    val email: String? = null,
    val isFrozen: Boolean = false,
    val social: SocialView? = null,
    val birthday: String? = null,
    val hideAge: Boolean = false,
    val privateMode: Boolean = false,
    val hideDistance: Boolean = false,
    val favoriteSong: FavoriteSongView? = null,
    val interestsKeys: List<String>?,
    val lookingForKeys: List<String>?,
    val instagramPhotos: List<InstagramPhotoView>? = null,
    val favoriteArtists: List<FavoriteArtistView>? = null,
    val relationshipStatus: String? = null,
    val notificationSettings: NotificationSettings,
    val signUpType: SignUpType,
    val profileDetailKeys: ProfileDetailKeys? = null
) {
    /**
     * Computed once at construction: names A and B give "A, B", null names become empty strings,
     * and a null or empty list gives null. As a body property it is left out of equals, hashCode
     * and toString, while copy recomputes it.
     */
    val favoriteArtistTitle: String? = if (!favoriteArtists.isNullOrEmpty()) {
        favoriteArtists.joinToString(", ") { it.name.orEmpty() }
    } else null
}
