/*
 * Runs a premium-status check as a foreground job. doWork first moves the worker to the foreground
 * with the "syncing" notification built in getForegroundInfo. It then starts
 * premiumRepository.checkPremium in premiumCheckHelper's scope and returns success without
 * waiting, so the result reflects neither the check's outcome nor whether it finished.
 * Dependencies come lazily from Koin.
 */
package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.selvevan.zoe.R
import com.selbevan.core.data.PremiumRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.business.PremiumCheckHelper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PremiumCheckWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams),
    KoinComponent {
    /**
     * Resolved from Koin on first access, so Koin must be started before doWork runs.
     */
    private val applicationProperties by inject<ApplicationProperties>()
    private val premiumRepository by inject<PremiumRepository>()
    private val premiumCheckHelper by inject<PremiumCheckHelper>()
    override suspend fun doWork(): Result {
        coroutineScope {
            setForeground(getForegroundInfo())
        }
        // The check runs in the helper's scope, so it can outlive this worker, and its errors
        // never reach this result.
        premiumCheckHelper.launch {
            premiumRepository.checkPremium()
        }
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification =
            NotificationCompat.Builder(
                applicationContext,
                applicationProperties.notificationChannelBackgroundServices
            ).apply {
                setContentTitle(applicationContext.getString(R.string.app_name))
                setTicker(applicationContext.getString(R.string.app_name))
                setContentText(applicationContext.getString(R.string.syncing))
                setSmallIcon(R.drawable.ic_stat_icn_generic)
                setAutoCancel(true)
                setOngoing(true)
            }.build()
        // The same id 7 is used on every run, so a later run replaces the earlier notification
        // instead of adding another.
        return ForegroundInfo(7, notification)
    }
}
