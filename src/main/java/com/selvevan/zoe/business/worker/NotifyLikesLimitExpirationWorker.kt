/*
 * Shows the likes-limit notification after a delay, but only to users whose premium is not active
 * at run time. When app notifications are enabled, it also logs a NotificationReceived event.
 * setReminder enqueues a one-time request with a delay in milliseconds, under a fixed unique name.
 */
package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.selbevan.core.extension.areNotificationsEnabled
import com.selbevan.core.notifications.InAppNotificationHandler
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.PremiumProvider
import com.selvevan.zoe.model.enums.NotificationTypeEnum
import java.util.concurrent.TimeUnit

class NotifyLikesLimitExpirationWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val premiumProvider: PremiumProvider,
    private val inAppNotificationHandler: InAppNotificationHandler,
    private val eventTracker: EventTracker,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Premium is checked when the work runs, not when it is scheduled, so a user who
        // subscribes during the delay gets nothing.
        if (!premiumProvider.isActive) {
            inAppNotificationHandler.handleLikesLimitNotification(context)
            // The handler call above runs either way; only the analytics event depends on
            // notifications being enabled.
            if (context.areNotificationsEnabled()) {
                eventTracker.trackEvent(
                    AnalyticsEvent.NotificationReceived(
                        NotificationTypeEnum.LIKES_LIMIT.key
                    )
                )
            }
        }
        return Result.success()
    }

    companion object {
        /**
         * The delay is in milliseconds; for example, 3600000 fires about an hour after the call.
         */
        fun setReminder(delay: Long, context: Context) {
            val workRequest = OneTimeWorkRequest.Builder(NotifyLikesLimitExpirationWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build()
            val workManager = WorkManager.getInstance(context)
            // Calling setReminder again cancels the pending request and starts the countdown over
            // from the new delay.
            workManager.enqueueUniqueWork(
                "likes_limit_worker",
                ExistingWorkPolicy.REPLACE, // if a worker already exists, the new work replaces it
                workRequest
            )
        }
    }
}
