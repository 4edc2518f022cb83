/*
 * Keeps the signed-in user's profile in sync between ProfileApi, the MyProfileDao tables and the
 * user, premium and token providers. getMyProfile wraps this in a NetworkBoundResource: a fetched
 * DTO updates the providers and is stored, while readers observe the stored entity mapped to
 * MyProfile. Other users' profiles come from local sources chosen by screen origin, with the API
 * as fallback. Each update method calls the API before changing the local copy, so a throwing call
 * leaves local data untouched.
 */
package com.selbevan.core.data.repository

import com.selbevan.api.KeysDTO
import com.selbevan.api.profile.BioDTO
import com.selbevan.api.profile.MyProfileDTO
import com.selbevan.api.profile.ProfileApi
import com.selbevan.core.data.NetworkBoundResource
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.datasource.UserProfileLocalDataSource
import com.selbevan.core.data.mapper.LegacyUserProfileMapper
import com.selbevan.core.database.dao.MyProfileDao
import com.selbevan.core.database.entity.ProfilePhotosUpdate
import com.selbevan.core.database.entity.toEntity
import com.selbevan.core.database.entity.toMyProfile
import com.selbevan.core.extension.toTimestamp
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UserId
import com.selbevan.core.model.UserProfile
import com.selbevan.core.model.auth.AuthToken
import com.selbevan.core.model.profile.MyProfile
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.core.AccessTokenProvider
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider

import kotlinx.coroutines.flow.map

internal class NetworkProfileRepository(
    private val api: ProfileApi,
    private val userProfileLocalDataSource: UserProfileLocalDataSource,
    private val userProfileMapper: LegacyUserProfileMapper,
    private val userProvider: UserProvider,
    private val premiumProvider: PremiumProvider,
    private val accessTokenProvider: AccessTokenProvider,
    private val myProfileDao: MyProfileDao,
) : ProfileRepository {

    override suspend fun getMyProfile(shouldFetch: Boolean): NetworkBoundResource<MyProfile?, MyProfileDTO> =
        NetworkBoundResource(
            saveCallResult = {
                updatePreferences(it)
                myProfileDao.insertMyProfile(it.toEntity())
                // The profile carries no email: the one the user signed in with is kept.
                myProfileDao.updateEmail(userProvider.email)
            },
            shouldFetch = { shouldFetch },
            loadFromDb = {
                myProfileDao.getMyProfile().map {
                    it?.toMyProfile()
                }
            },
            createCall = {
                api.getMyProfile()
            }
        )

    /**
     * One-shot read of the stored profile with no network call; null when nothing has been saved
     * yet.
     */
    override suspend fun getMyProfileDb(): MyProfile? {
        val entity = myProfileDao.getMyProfileEntity()
        return entity?.toMyProfile()
    }


    private fun updatePreferences(dto: MyProfileDTO) {
        userProvider.id = dto.id.toInt()
        userProvider.name = dto.personal.name
        // Only the first profile photo is used; a null or empty list keeps the previously stored
        // URL and blur hash.
        dto.photos.profile?.firstOrNull()?.let {
            userProvider.profilePhotoUrl = it.small
            userProvider.profilePhotoBlurHash = it.blurHash
        }
        // This only ever sets the flag to true, so an earlier approval is never cleared here.
        if (RequestState[dto.verifications.identity] == RequestState.APPROVED) {
            userProvider.ageVerified = true
        }
        // Marked as fetched whatever the verification state, so it means the state was checked,
        // not that it passed.
        userProvider.ageVerificationFetched = true
        premiumProvider.boostTimeout = dto.boostsStats.timeout
        // Active only when a timeout exists and its timestamp is above zero; a null timeout gives
        // false.
        premiumProvider.boostActive = dto.boostsStats.timeout != null && dto.boostsStats.timeout!!.toTimestamp() > 0L
    }

    override suspend fun getProfile(
        userId: UserId,
        origin: AnalyticsEvent.ProfileDetailOpen.Origin
    ): UserProfile {
        // Screens that already hold the profile locally are served without a network call
        val dbProfile = when (origin) {
            AnalyticsEvent.ProfileDetailOpen.Origin.Swiping -> userProfileLocalDataSource.getUserProfileFromSwipes(userId)
            AnalyticsEvent.ProfileDetailOpen.Origin.History -> userProfileLocalDataSource.getUserProfileFromHistory(userId)
            AnalyticsEvent.ProfileDetailOpen.Origin.WhoLikesMe -> userProfileLocalDataSource.getUserProfileFromWhoLikesMe(userId)
            else -> null
        }
        // Any other origin, or a local lookup that returns null, falls through to the API and the
        // legacy mapper.
        return dbProfile ?: userProfileMapper.map(api.getProfile(userId.value))

    }

    override suspend fun storeSignedInUser(
        id: UserId,
        name: String?,
        token: AuthToken,
        email: String?
    ) {
        userProvider.id = id.value.toInt()
        userProvider.name = name
        // Stored in the provider as well, so a later getMyProfile save writes this email back over
        // the fetched profile.
        userProvider.email = email
        accessTokenProvider.saveAuthToken(token)
        myProfileDao.updateEmail(email)
    }

    override suspend fun updateBio(bio: String) {
        // If the request throws, the local bio is not changed.
        api.putAbout(BioDTO(bio))
        myProfileDao.updateAbout(bio)
    }


    override suspend fun updateLookingFor(selectedEntries: List<String>) {
        api.putLookingFor(KeysDTO(selectedEntries))
        myProfileDao.updateLookingFor(selectedEntries)
    }

    override suspend fun deleteProfilePhoto(
        photo: ProfilePhoto,
        photos: List<ProfilePhoto>
    ) {
        api.deletePhoto(photo.id)
        // minus drops the first entry equal to the deleted photo; the rest replaces the stored
        // photo list of the current user id.
        val entityList = photos.minus(photo).map { it.toEntity() }
        myProfileDao.updateProfilePhotos(
            ProfilePhotosUpdate(
                id = userProvider.id.toLong(),
                profile = entityList
            )
        )
    }
}
