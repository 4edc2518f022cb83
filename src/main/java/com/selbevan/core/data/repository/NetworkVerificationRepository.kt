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
        profileApi.getMyProfile().verifications.koreaVerification.also {
            if (it == RequestState.APPROVED) {
                userProvider.isAgeVerified = true
            }

            // Marked fetched for any status. isAgeVerified is only set here, never cleared. If the
            // profile call throws, neither flag changes.
            userProvider.isAgeVerificationFetched = true
        }
}
