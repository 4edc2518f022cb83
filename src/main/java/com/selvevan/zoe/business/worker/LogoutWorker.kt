package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.selbevan.core.data.LogoutScheduler
import com.selvevan.core.UserProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Ends the session on this device: UserProvider.logOut clears the local data, the preferences and
 * the database and signs out of Firebase, Facebook and Google.
 */
class LogoutWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    private val userProvider: UserProvider by inject()

    override suspend fun doWork(): Result {
        userProvider.logOut()
        return Result.success()
    }
}

/**
 * Hands the logout to WorkManager, so it runs to the end even when the screen that asked for it is
 * gone. A logout already waiting is kept and a second request is dropped.
 */
class WorkManagerLogoutScheduler(private val context: Context) : LogoutScheduler {

    override fun scheduleLogout() {
        WorkManager.getInstance(context)
            .enqueueUniqueWork(LOGOUT_WORK, ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<LogoutWorker>().build())
    }
}

private const val LOGOUT_WORK = "logout"
