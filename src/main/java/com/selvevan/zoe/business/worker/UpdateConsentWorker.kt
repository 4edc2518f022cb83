package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.selvevan.zoe.model.entity.api.PrivateDataConsentRequest
import unnamed.KeyRepository
import unnamed.UserPreferences

class UpdateConsentWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userRepository: KeyRepository,
    private val preferences: UserPreferences
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            val consent = inputData.b("consent_key")

            userRepository.sendPrivateDataConsent(PrivateDataConsentRequest(consent))
            // Saved locally only after the request returns, so a failed send never records
            // consent.
            preferences.privateDataConsentGiven = consent

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
