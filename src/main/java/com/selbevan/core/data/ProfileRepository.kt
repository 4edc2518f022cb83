/*
 * Declares profile operations: reading the own profile either as a nullable model or as a
 * NetworkBoundResource pairing it with MyProfileDTO, loading another user with an analytics
 * origin, editing looking-for entries, bio and photos, and storing the signed-in user.
 */
package com.selbevan.core.data

import com.selbevan.api.profile.MyProfileDTO
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.UserId
import com.selbevan.core.model.UserProfile
import com.selbevan.core.model.auth.AuthToken
import com.selbevan.core.model.profile.MyProfile
import com.selvevan.analytics.AnalyticsEvent

interface ProfileRepository {

    suspend fun getMyProfileDb(): MyProfile?

    suspend fun getMyProfile(shouldFetch: Boolean): NetworkBoundResource<MyProfile?, MyProfileDTO>

    suspend fun getProfile(
        userId: UserId,
        origin: AnalyticsEvent.ProfileDetailOpen.Origin
    ): UserProfile

    suspend fun updateLookingFor(selectedEntries: List<String>)

    suspend fun updateBio(bio: String)

    /**
     * Receives the whole photo list along with the photo to delete.
     */
    suspend fun deleteProfilePhoto(
        photo: ProfilePhoto,
        photos: List<ProfilePhoto>
    )

    /**
     * Name and email are nullable, so a user can be stored without them.
     */
    suspend fun storeSignedInUser(id: UserId, name: String?, token: AuthToken, email: String?)
}
