package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.selbevan.core.data.userType
import com.selbevan.core.model.isFreeUser
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import com.selvevan.core.extensions.isLessThanXTimelessDaysAgo
import java.util.concurrent.TimeUnit

/**
 * Schedules the [NotifyPremiumBenefitsWorker] for free users when the app is stopped
 */
class NotifyPremiumBenefitsHelper(
    private val context: Context,
    private val premiumProvider: PremiumProvider,
    private val userProvider: UserProvider,
    private val applicationProperties: ApplicationProperties,
    private val remoteConfig: FeatureFlags,
) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        val premiumBenefitsDaysAfterInstall =
            remoteConfig.premiumBenefitsNotificationDaysAfterInstall.toInt()
        // All four conditions must hold. A user inside the first premiumBenefitsDaysAfterInstall
        // days after install is never scheduled.
        if (
            premiumProvider.userType.isFreeUser() &&
            // the user must have made a first swipe
            userProvider.firstSwipe &&
            // Also the user should have someone who liked him
            userProvider.somebodyLikesMe &&
            // By default, this won't trigger in the first X days
            !userProvider.installDate.isLessThanXTimelessDaysAgo(
                premiumBenefitsDaysAfterInstall
            )
        ) {
            // The offset is minutes in dev and hours otherwise, e.g. an offset of 24 fires after
            // 24 minutes in dev, 24 hours elsewhere.
            val workRequest = OneTimeWorkRequest.Builder(NotifyPremiumBenefitsWorker::class.java)
                .setInitialDelay(
                    remoteConfig.premiumBenefitsNotificationOffset,
                    // fast-track reqs in the dev environment
                    if (applicationProperties.isDevEnvironment) TimeUnit.MINUTES else TimeUnit.HOURS
                )
                .addTag(NOTIFY_PREMIUM_BENEFITS_WORKER_TAG)
                .build()
            // Plain enqueue, not unique work, so each stop adds a request; onStart cancels them
            // all by tag.
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

    /**
     * Any foreground return drops every pending request, so the notification only fires if the app
     * stays stopped for the whole offset.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Cancel the scheduled work when the app comes to the foreground
        WorkManager.getInstance(context).cancelAllWorkByTag(NOTIFY_PREMIUM_BENEFITS_WORKER_TAG)
    }
}
