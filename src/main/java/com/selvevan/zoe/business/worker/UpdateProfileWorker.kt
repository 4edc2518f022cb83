/*
 * Refreshes the user's own profile in the background through getMyProfile(true) and reports the
 * outcome to WorkManager. startProfileUpdate enqueues a plain one-time request with no unique
 * name, so repeated calls can queue several refreshes.
 */
package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.selbevan.core.data.ProfileRepository

class UpdateProfileWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val profileRepository: ProfileRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // The returned profile is discarded; any exception ends the work as failed, which
            // WorkManager does not retry.
            profileRepository.getMyProfile(true)
        } catch (e: Exception) {
            return Result.failure()
        }

        try {
            return Result.success()
        } catch (e: Exception) {
        }
        return Result.failure()
    }

    companion object {
        fun startProfileUpdate(context: Context) {
            // No constraints or delay are set, so WorkManager may run it immediately.
            val workRequest = OneTimeWorkRequest.Builder(UpdateProfileWorker::class.java).build()
            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(workRequest)
        }
    }
}
