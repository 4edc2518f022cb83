/*
 * Exposes a suspend call for the age verification status.
 */
package com.selbevan.core.data

import com.selbevan.core.model.RequestState

interface VerificationRepository {
    suspend fun getAgeVerificationStatus(): RequestState
}
