/*
 * Posts the premium-benefits notification, logs a NotificationReceived event when app
 * notifications are enabled, and always returns success.
 */
package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.selbevan.core.extension.areNotificationsEnabled
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.firebase.notification.NotificationsHandler
import com.selvevan.zoe.model.enums.NotificationTypeEnum

/**
 * NotifyPremiumBenefitsHelper adds this tag when it enqueues the worker on app stop and cancels by
 * it on app start, so both must use this constant.
 */
const val NOTIFY_PREMIUM_BENEFITS_WORKER_TAG = "notify_premium_benefits"

class NotifyPremiumBenefitsWorker(
    private val context: Context,
    private val notificationsHandler: NotificationsHandler,
    private val eventTracker: EventTracker,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {


    override fun doWork(): Result {
        notificationsHandler.handlePremiumBenefitsNotification(context)
        // The event is tracked only when notifications are enabled, although the handler is called
        // regardless.
        if (context.areNotificationsEnabled()) {
            eventTracker.trackEvent(
                AnalyticsEvent.NotificationReceived(
                    NotificationTypeEnum.PREMIUM_BENEFITS.key
                )
            )
        }
        return Result.success()
    }
}
