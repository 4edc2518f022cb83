/*
 * Holds one profile; most fields have defaults, but both key lists, notification settings and
 * sign-up type must be given. An age of -1 is the default when none is supplied.
 */
package unnamed

data class MyProfileData(
    val id: Long? = null,
    val age: Long = -1L,
    val name: String = "",
    val about: String? = null,
    val email: String? = null,
    val isFrozen: Boolean = false,
    val social: SocialLinks? = null,
    val birthday: String? = null,
    val hideAge: Boolean = false,
    val privateMode: Boolean = false,
    val hideDistance: Boolean = false,
    val favoriteSong: FavoriteSong? = null,
    val interestsKeys: List<String>?,
    val lookingForKeys: List<String>?,
    val instagramPhotos: List<InstagramPhotoView>? = null,
    val favoriteArtists: List<FavoriteArtistView>? = null,
    val relationshipStatus: String? = null,
    val notificationSettings: NotificationSettings2,
    val signUpType: SharePlatform,
    val profileDetailKeys: ProfileDetailKeys? = null,
) {
    /**
     * Built from favoriteArtists: null when the list is null or empty, otherwise names joined by
     * ", ", so artists A and B give "A, B".
     */
    val favoriteArtistTitle: String? =
        favoriteArtists?.takeIf { it.isNotEmpty() }?.joinToString(", ") { artist -> artist.name }
}
