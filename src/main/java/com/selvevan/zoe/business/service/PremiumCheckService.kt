/*
 * Runs a premium-status check as a foreground service and handles each start request in turn.
 * onStartCommand forwards the start ID to an actor. The actor shows a foreground notification,
 * starts collecting account states from PremiumCheckHelper, launches its premium check and then
 * calls stopSelf for that ID. When a PremiumActive state arrives, premium features are switched
 * on, the profile is updated, the trial and session flags are cleared and the new status is
 * reported to analytics.
 */
package com.selvevan.zoe.business.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.selvevan.zoe.business.PremiumCheckHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import strv.ktools.logD
import unnamed.AnalyticsPreferences
import unnamed.AppConfig
import unnamed.FeatureManager
import unnamed.Preferences
import unnamed.ProfileRepository
import unnamed.createForegroundNotification
import kotlin.coroutines.CoroutineContext

class PremiumCheckService : Service(), CoroutineScope {

    private val appConfig: AppConfig by inject()
    private val featureManager: FeatureManager by inject()
    private val analyticsPreferences: AnalyticsPreferences by inject()
    private val preferences: Preferences by inject()
    private val profileRepository: ProfileRepository by inject()
    private val premiumCheckHelper: PremiumCheckHelper by inject()

    /**
     * The actor's single coroutine takes start IDs one after another, so the setup steps of two
     * start requests never interleave.
     */
    private val startIdChannel: SendChannel<Int> = actor {
        consumeEach { startId ->
            logD("PremiumCheckService with startId = $startId is started")

            startForeground(
                startId,
                createForegroundNotification(
                    context = this@PremiumCheckService,
                    notificationsData = appConfig.notificationsData,
                    notificationManagerCompat = { NotificationManagerCompat.from(this@PremiumCheckService) }
                )
            )
            // Collecting in a separate coroutine keeps the actor free to take the next start ID
            // while account states are still arriving.
            this@PremiumCheckService.launch {
                premiumCheckHelper.collect { accountState ->
                    if (accountState == AccountState.PremiumActive) {
                        featureManager.setPremiumFeatures()
                        profileRepository.updateProfile(true)

                        preferences.isPremiumTryAvailable = false
                        preferences.isPremiumSessionActive = false

                        Analytics.serviceChangePremiumStatus(
                            preferences = analyticsPreferences,
                            premiumValue = PayingUserValue.PREMIUM,
                        )
                    }
                }
                cancel()
            }
            with(premiumCheckHelper) { launch { runPremiumCheck() } }

            // stopSelf(startId) stops the service only if no newer start has arrived since, and it
            // runs right after the work is launched, not after the check ends.
            stopSelf(startId)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    override fun onCreate() {
        super.onCreate()
        logD("PremiumCheckService is created")
    }

    override fun onDestroy() {
        logD("PremiumCheckService is destroyed")
        coroutineContext[Job]?.cancel()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * send may suspend while the actor is busy, hence the coroutine; START_NOT_STICKY keeps the
     * system from recreating the service after it is killed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        launch {
            startIdChannel.send(startId)
        }

        return START_NOT_STICKY
    }
}
