/*
 * Background job that sends a private-data consent flag from its input data to the server, then
 * stores the same flag in local preferences.
 */
package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.selvevan.zoe.business.api.service.AccountApiLegacy
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.api.PrivateDataConsentRequest

class UpdateConsentWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userRepository: AccountApiLegacy,
    private val preferences: Preferences
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // A missing key reads as false, so false is then sent and stored.
            val consent = inputData.getBoolean("consent_key", false)

            userRepository.putPrivateDataConsent(PrivateDataConsentRequest(consent))
            // Stored only after the request returns; any exception yields failure rather than
            // retry, and the stored flag stays unchanged.
            preferences.privateDataConsentGiven = consent

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
