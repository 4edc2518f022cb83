/*
 * Pushes account and profile changes to the remote account API and, for most setters, then writes
 * the same change into the locally stored profile through MyProfileDao. Each method calls the API
 * before touching local state, so a failing network call throws before the local copy changes and
 * the two stay in step. Some calls, such as logout, deletion, freezing and token handling, touch
 * only the API. Search filters are sent as typed DTOs but stored locally as keys, with app-wide
 * defaults filled in where a field is unset.
 */
package com.selbevan.core.data.repository

import com.selbevan.api.account.AccountApi
import com.selbevan.api.account.BirthdayDTO
import com.selbevan.api.account.EnabledWrapperDTO
import com.selbevan.api.account.FreezeDTO
import com.selbevan.api.account.InterestsDTO
import com.selbevan.api.account.MetadataDTO
import com.selbevan.api.account.MetadataDynamicPricingDTO
import com.selbevan.api.account.NameDTO
import com.selbevan.api.account.NotificationTokenDTO
import com.selbevan.api.account.filter.FilterSettingsDTO
import com.selbevan.api.account.filter.TravelLocationDTO
import com.selbevan.api.auth.LogoutDTO
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.mapper.dto
import com.selbevan.core.database.dao.MyProfileDao
import com.selbevan.core.domain.filter.dto
import com.selbevan.core.model.AbTestGroups
import com.selbevan.core.model.Interest
import com.selbevan.core.model.profile.SearchPreferences
import com.selbevan.dynamicpricing.Prediction
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.UserProvider

class NetworkAccountRepository(
    private val accountApi: AccountApi,
    private val myProfileDao: MyProfileDao,
    private val userProvider: UserProvider,
    private val applicationProperties: ApplicationProperties
) : AccountRepository {

    /**
     * Expression body returns whatever the API call returns; nothing is stored locally.
     */
    override suspend fun addNotificationToken(deviceId: String, token: String) =
        accountApi.postNotificationToken(NotificationTokenDTO(deviceId, token))

    /**
     * Local private mode is written only after the PUT succeeds.
     */
    override suspend fun changePrivateMode(enabled: Boolean) {
        accountApi.putPrivateMode(EnabledWrapperDTO(enabled))
        myProfileDao.changePrivateMode(enabled)
    }

    override suspend fun deleteAccount() = accountApi.deleteAccount()

    /**
     * Block body, so the API result is discarded and Unit is returned.
     */
    override suspend fun deleteNotificationToken(deviceId: String) {
        accountApi.deleteNotificationToken(deviceId)
    }

    override suspend fun freezeAccount(freeze: Boolean) =
        accountApi.freezeAccount(FreezeDTO(freeze))

    override suspend fun hideAge(enabled: Boolean) {
        accountApi.putHideMyAge(EnabledWrapperDTO(enabled))
        myProfileDao.hideAge(enabled)
    }

    override suspend fun hideDistance(enabled: Boolean) {
        accountApi.putHideMyDistance(EnabledWrapperDTO(enabled))
        myProfileDao.hideDistance(enabled)
    }

    override suspend fun logout(deviceId: String) = accountApi.logout(LogoutDTO(deviceId))

    /**
     * A null predicted value becomes the text "null", since toString is applied to the nullable
     * result.
     */
    override suspend fun updateAssetarioMetadata(prediction: Prediction) {
        accountApi.putAssetarioMetadata(
            MetadataDynamicPricingDTO(
                predictedValue = prediction.predictedValue?.value.toString(),
                abTestGroup = prediction.abTestGroup.key
            )
        )
    }

    override suspend fun updateBirthday(birthday: String) {
        accountApi.putUpdateBirthday(BirthdayDTO(birthday))
        myProfileDao.updateBirthday(birthday)
    }

    /**
     * The API receives unset age and distance bounds as null, while the local profile gets
     * defaults. For example, minAge null is sent as null but stored as
     * applicationProperties.filterMinAge. An unset verifiedProfiles becomes false in both places.
     */
    override suspend fun updateFilters(searchPreferences: SearchPreferences) {
        val travelLocation = searchPreferences.travelLocation
        accountApi.putSearchFilters(
            FilterSettingsDTO(
                minAge = searchPreferences.minAge,
                maxAge = searchPreferences.maxAge,
                distance = searchPreferences.distance,
                verifiedProfiles = searchPreferences.verifiedProfiles ?: false,
                travelLocation = travelLocation?.let {
                    // Built only when a travel location is set; otherwise the DTO field is null.
                    TravelLocationDTO(
                        it.latitude,
                        it.longitude
                    )
                },
                lookingFor = searchPreferences.lookingFor.map { it.dto },
                sexuality = searchPreferences.sexuality.map { it.dto },
                gender = searchPreferences.gender.map { it.dto },
                smoking = searchPreferences.smoking.map { it.dto },
                zodiacSign = searchPreferences.zodiacSign.map { it.dto }
            )
        )
        myProfileDao.updateSearchFilters(
            maxAge = searchPreferences.maxAge ?: applicationProperties.filterMaxAge,
            minAge = searchPreferences.minAge ?: applicationProperties.filterMinAge,
            distance = searchPreferences.distance
                ?: applicationProperties.filterMaxDistanceKm,
            verifiedProfiles = searchPreferences.verifiedProfiles ?: false,
            lookingFor = searchPreferences.lookingFor.map { it.key },
            sexuality = searchPreferences.sexuality.map { it.key },
            gender = searchPreferences.gender.map { it.key },
            smoking = searchPreferences.smoking.map { it.key },
            zodiac = searchPreferences.zodiacSign.map { it.key },
        )
        // Stored by a separate DAO call, so a missing travel location writes null latitude and
        // longitude and clears any saved location.
        myProfileDao.updateSearchTravelLocation(
            latitude = travelLocation?.latitude,
            longitude = travelLocation?.longitude
        )
    }

    override suspend fun updateInterests(interests: List<Interest>) {
        // Both the request and the local write use this same value list.
        val interestValues = interests.map { it.value }
        accountApi.putInterests(InterestsDTO(interestValues))
        myProfileDao.updateInterests(interestValues)
    }

    /**
     * osVersion carries the OS version, and appVersion the app's build code. The metadata the API
     * takes has no place for the A/B test groups or the advertising id, so neither is sent.
     */
    override suspend fun updateMetadata(deviceId: String, abTestGroups: AbTestGroups, adId: String?) {
        // Arguments are positional, so their order must follow the MetadataDTO constructor; the
        // platform field is always the literal "Android".
        accountApi.putMetadata(
            MetadataDTO(
                applicationProperties.language,
                "Android",
                applicationProperties.osVersion,
                applicationProperties.versionCode,
                deviceId,
                applicationProperties.deviceModel,
                applicationProperties.deviceManufacturer
            )
        )
    }

    /**
     * The name is written in three places in order: API, local profile, then the in-memory user
     * provider. The provider is updated only if both earlier writes succeed.
     */
    override suspend fun updateName(name: String) {
        accountApi.putUpdateName(NameDTO(name))
        myProfileDao.updateName(name)
        userProvider.name = name
    }
}
