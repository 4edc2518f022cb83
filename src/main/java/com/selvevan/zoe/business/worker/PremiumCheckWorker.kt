package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.selvevan.zoe.R
import com.selvevan.zoe.business.PremiumCheckHelper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppConfig
import unnamed.Billing
import unnamed.Config
import unnamed.StringResolver
import unnamed.StringResolverImpl
import unnamed.UserApi
import unnamed.UserPreferences

class PremiumCheckWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams),
    KoinComponent {
    private val applicationProperties by inject<Config>()
    private val stringResolver by inject<StringResolver>()
    private val billing by inject<Billing>()
    private val preferences by inject<UserPreferences>()
    private val api by inject<UserApi>()
    private val premiumCheckHelper by inject<PremiumCheckHelper>()
    override suspend fun doWork(): Result {
        // Promotes the worker to the foreground, with the notification below, before starting the
        // check.
        coroutineScope {
            setForeground(getForegroundInfo())
        }
        // The check runs in the helper's own scope, so doWork does not wait for it. Success is
        // returned whatever the check's outcome.
        premiumCheckHelper.launch {
            premiumCheckHelper.checkPremium()
        }
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification =
            NotificationCompat.Builder(
                applicationContext,
                (applicationProperties as AppConfig).backgroundServicesKey
            ).apply {
                setContentTitle((stringResolver as StringResolverImpl).strings.get(R.string.app_name))
                setTicker((stringResolver as StringResolverImpl).strings.get(R.string.app_name))
                setContentText((stringResolver as StringResolverImpl).strings.get(R.string.syncing))
                setSmallIcon(R.drawable.ic_stat_icn_generic)
                setAutoCancel(true)
                // Marked ongoing so the user cannot swipe it away while the worker is in the
                // foreground.
                setOngoing(true)
            }.build()
        // 7 is this worker's fixed notification ID. Reusing it elsewhere would replace this
        // notification.
        return ForegroundInfo(7, notification)
    }
}
