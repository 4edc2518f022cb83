package com.selvevan.zoe.business.worker

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.telsaren.feature.awaitMain
import co.telsaren.feature.swiping.domain.NotifyLikesLimitExpirationUseCase
import co.telsaren.ui.MainActivity
import com.selvevan.core.UserProvider
import com.selbevan.core.data.ProfileRepository
import com.selvevan.core.PremiumProvider
import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's background work: local reminders (63), the premium check (64) and the profile sync (65), run by WorkManager as the app sets it up. */
@RunWith(RobolectricTestRunner::class)
class NotificationWorkersTest {
    private val account = AccountTestKit().apply {
        // The kit's WorkManager goes once its (empty) queue is cleared, so that no late cancel reaches
        // this test's work: WorkManager then starts from the app's own settings (Koin's workers).
        WorkManager.getInstance(context).cancelAllWork().result.get()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }
    private val context = account.context
    private val koin = account.kit.koin
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @After fun tearDown() {
        account.forgetWorkManager()
        stopKoin()
    }

    private fun finished(works: () -> List<WorkInfo>): WorkInfo.State =
        awaitMain({ works().singleOrNull()?.state }) { it?.isFinished == true }!!

    private fun postedTitle() = notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE)

    @Test fun theLikesLimitReminderPostsItsNoticeWhenTheLimitEnds() {
        koin.get<NotifyLikesLimitExpirationUseCase>()(0, context)
        val workManager = WorkManager.getInstance(context)
        assertEquals(WorkInfo.State.SUCCEEDED, finished { workManager.getWorkInfosForUniqueWork("likes_limit_worker").get() })
        assertEquals(context.getString(R.string.notification_likes_limit_title), postedTitle())
    }

    @Test fun theTrialReminderPostsOnTheBackgroundChannel() {
        val request = OneTimeWorkRequest.Builder(NotifyTrialExpirationWorker::class.java).build()
        val workManager = WorkManager.getInstance(context).apply { enqueue(request) }
        assertEquals(WorkInfo.State.SUCCEEDED, finished { listOfNotNull(workManager.getWorkInfoById(request.id).get()) })
        assertEquals("background_services", notifications.allNotifications.single().channelId)
        assertEquals(context.getString(R.string.trial_offer_notification_expiration_title), postedTitle())
    }

    @Test fun thePremiumBenefitsReminderWaitsWhileTheAppIsStoppedAndIsDroppedOnReturn() {
        koin.get<UserProvider>().apply { firstSwipe = true; somebodyLikesMe = true; installDate = 0L }
        val workManager = WorkManager.getInstance(context)
        // The app goes to the background (ProcessLifecycleOwner stops a moment after its last activity) and comes back.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosByTag(NOTIFY_PREMIUM_BENEFITS_WORKER_TAG).get().single().state)
        app.start()
        assertEquals(WorkInfo.State.CANCELLED, finished { workManager.getWorkInfosByTag(NOTIFY_PREMIUM_BENEFITS_WORKER_TAG).get() })
    }

    @Test fun thePremiumCheckAsksTheBackendAndLeavesTheUserUnpaid() {
        account.signIn(account.signUpByEmail())
        // stale local state says paid (only a test may set that); the backend knows better
        val premium = koin.get<PremiumProvider>().apply { isActive = true }
        // the helper asks for a connected network, which the host never reports: the same worker runs without that constraint
        val request = OneTimeWorkRequest.Builder(PremiumCheckWorker::class.java).build()
        val workManager = WorkManager.getInstance(context).apply { enqueue(request) }
        assertEquals(WorkInfo.State.SUCCEEDED, finished { listOfNotNull(workManager.getWorkInfoById(request.id).get()) })
        awaitMain({ premium.isActive }) { !it }
    }

    @Test fun theProfileUpdateStoresTheSignedInProfile() {
        account.signIn(account.signUpByEmail())
        UpdateProfileWorker.startProfileUpdate(context)
        val workManager = WorkManager.getInstance(context)
        assertEquals(WorkInfo.State.SUCCEEDED, finished { workManager.getWorkInfosByTag(UpdateProfileWorker::class.java.name).get() })
        awaitMain({ runBlocking { koin.get<ProfileRepository>().getMyProfileDb() } }) { it != null }
    }
}
