package com.selvevan.zoe.model.entity.view

import android.os.Parcelable
import com.selvevan.zoe.model.enums.InterestsEnum
import kotlinx.android.parcel.Parcelize

/**
 * Another user's profile as the detail screen, the cards and the swipe history show it (made by
 * userProfileView in User_factory). Parcelable, so it can be handed to the detail screen as
 * "user_view" instead of an id.
 */
@Parcelize
data class UserProfileView(
    val id: Long,
    val name: String,
    val age: String?,
    val distanceKm: Int?,
    val lookingForKeys: List<String>,
    val interests: List<InterestsEnum>,
    val relationshipStatus: String?,
    val about: String?,
    val photos: List<UserPhotoView>,
    val albumPhotos: List<AlbumPhotoView>,
    val instagramPhotos: List<InstagramPhotoView>,
    val profileDetails: List<ProfileDetailView>?,
    val relation: RelationView,
    val profileVerified: Boolean,
    val social: SocialView?,
    val favoriteSong: FavoriteSongView?,
    val favoriteArtists: List<FavoriteArtistView>,
    val isTutorial: Boolean
) : Parcelable {
    /**
     * True gives kilometres, false miles; null whenever distanceKm is null.
     */
    fun distance(distanceInKm: Boolean): Int? =
        if (distanceInKm) distanceKm else distanceKm?.let { Km(it).toMile() }
}
