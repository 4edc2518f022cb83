/*
 * Reads the identity verification from the caller's profile as a RequestState and records the
 * outcome on the shared UserProvider.
 */
package com.selbevan.core.data.repository

import com.selbevan.api.profile.ProfileApi
import com.selbevan.core.data.VerificationRepository
import com.selbevan.core.model.RequestState
import com.selvevan.core.UserProvider

class NetworkVerificationRepository(
    private val profileApi: ProfileApi,
    private val userProvider: UserProvider
) : VerificationRepository {
    override suspend fun getAgeVerificationStatus(): RequestState =
        RequestState[profileApi.getMyProfile().verifications.identity].also {
            if (it == RequestState.APPROVED) {
                userProvider.ageVerified = true
            }

            // This flag is set after every successful fetch, whatever the state; if getMyProfile
            // throws, neither flag is touched.
            userProvider.ageVerificationFetched = true
        }
}
