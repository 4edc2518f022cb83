/*
 * Turns Firebase and API user entities into view models for chat, session and profile screens.
 * Nullable lists from the API become empty lists, and entries that cannot be resolved (unknown
 * interests, untitled profile details, null artists) are dropped. createUser throws
 * IllegalArgumentException when the Firebase user has no id or name. Profile details go through
 * profileDetailView, which looks up the detail definition with the ResourceProvider.
 */
package com.selvevan.zoe.model.entity.factory

import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.api.ProfileDetailEntity
import com.selvevan.zoe.model.entity.api.UserProfile
import com.selvevan.zoe.model.entity.firebase.FirebaseUser
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.ProfileDetailView
import com.selvevan.zoe.model.entity.view.User
import com.selvevan.zoe.model.entity.view.UserPhotoView
import com.selvevan.zoe.model.entity.view.UserProfileView
import com.selvevan.zoe.model.enums.getInterest
import com.selvevan.zoe.model.enums.profileDetail

fun chatUser(id: Long, name: String, photoUrl: String, isOnline: Boolean): ChatUser =
    ChatUser(id, name, photoUrl, isOnline)

/**
 * The display name falls back to name when displayName is null or blank, so a displayName of "  "
 * yields the plain name. The requireNotNull cannot fail because name was already checked.
 */
fun createUser(firebaseUser: FirebaseUser): User =
    User(
        firebaseUser.id?.toLong() ?: throw IllegalArgumentException("id can not be null"),
        firebaseUser.admin,
        firebaseUser.name
            ?: throw IllegalArgumentException("name can not be null"),
        requireNotNull(if (firebaseUser.displayName.isNullOrBlank()) firebaseUser.name else firebaseUser.displayName),
        photo(firebaseUser.thumbnails)
    )

/**
 * Collection fields default to empty lists, except profileDetails, which stays null when the
 * source list is null. Each profile photo carries the owner's name and tutorial flag.
 */
fun userProfileView(userProfile: UserProfile, resourceProvider: ResourceProvider): UserProfileView =
    UserProfileView(
        id = userProfile.id,
        name = userProfile.name,
        age = userProfile.age?.toString(),
        distanceKm = userProfile.distanceKm,
        lookingForKeys = userProfile.lookingForKeys ?: emptyList(),
        interests = userProfile.interests?.filterNotNull()?.mapNotNull { interest ->
            getInterest(interest)
        } ?: emptyList(),
        relationshipStatus = userProfile.relationshipStatus,
        about = userProfile.about,
        photos = userProfile.photos?.map { photo ->
            UserPhotoView(photo.accessible, photo.large, photo.small, photo.medium, photo.isPrivate, userProfile.name, userProfile.isTutorial)
        } ?: emptyList(),
        albumPhotos = userProfile.albumPhotos?.map { photo ->
            albumPhoto(photo)
        } ?: emptyList(),
        instagramPhotos = userProfile.instagramPhotos?.map { photo ->
            instagramPhoto(photo)
        } ?: emptyList(),
        profileDetails = userProfile.profileDetails?.mapNotNull {
            // Details whose key has no known definition or no title are left out.
            profileDetailView(it, resourceProvider)
        },
        relation = relationView(userProfile.relation),
        profileVerified = userProfile.profileVerified,
        social = Social_factoryKt.socialView(userProfile.social),
        favoriteSong = favoriteSong(userProfile.favoriteSong),
        favoriteArtists = userProfile.favoriteArtists?.mapNotNull {
            // Artists that favoriteArtist maps to null are skipped.
            favoriteArtist(it)
        } ?: emptyList(),
        isTutorial = userProfile.isTutorial
    )

/**
 * photoUrl is the small size of the first photo, or null when the profile has no photos.
 */
fun chatUser(userProfile: UserProfile, isOnline: Boolean): ChatUser =
    ChatUser(
        id = userProfile.id,
        name = userProfile.name,
        photoUrl = userProfile.photos?.getOrNull(0)?.small,
        admin = isOnline
    )

/**
 * Returns null when the key matches no definition or the definition gives no title. The value is
 * looked up only when valueKey is non-null, using its string form, and may itself be null.
 */
fun profileDetailView(profileDetail: ProfileDetailEntity, resourceProvider: ResourceProvider): ProfileDetailView? {
    val detail = com.selvevan.zoe.model.enums.profileDetail(profileDetail.key, resourceProvider)
    val title = detail?.getTitle(resourceProvider)
    return if (title != null) ProfileDetailView(
        profileDetail.key,
        title,
        if (profileDetail.valueKey != null) {
            com.selvevan.zoe.model.enums.profileDetail(profileDetail.key, resourceProvider)
                ?.getValue(profileDetail.valueKey.toString(), resourceProvider)
        } else {
            null
        }
    ) else {
        null
    }
}
