/*
 * Declares the suspend operations that change the current account's profile, privacy flags, device
 * notification tokens, interests, metadata and search filters, and that log out, freeze or delete
 * it. Each returns Unit, so a caller learns of a failure only through a thrown exception.
 */
package com.selbevan.core.data

import com.selbevan.core.model.AbTestGroups
import com.selbevan.core.model.Interest
import com.selbevan.core.model.profile.SearchPreferences
import com.selbevan.dynamicpricing.Prediction

interface AccountRepository {

    suspend fun updateBirthday(birthday: String)

    suspend fun updateName(name: String)

    suspend fun changePrivateMode(enabled: Boolean)

    suspend fun hideAge(enabled: Boolean)

    suspend fun hideDistance(enabled: Boolean)

    /**
     * Tokens are keyed by deviceId, which deleteNotificationToken takes on its own.
     */
    suspend fun addNotificationToken(
        deviceId: String,
        token: String,
    )

    suspend fun deleteNotificationToken(deviceId: String)

    suspend fun updateInterests(interests: List<Interest>)

    suspend fun updateMetadata(
        deviceId: String,
        abTestGroups: AbTestGroups,
        adId: String?,
    )

    suspend fun updateAssetarioMetadata(prediction: Prediction)

    suspend fun deleteAccount()

    suspend fun logout(deviceId: String)

    suspend fun freezeAccount(freeze: Boolean)

    suspend fun updateFilters(searchPreferences: SearchPreferences)
}
