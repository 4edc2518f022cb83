package com.selvevan.zoe.business.worker

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.telsaren.feature.awaitMain
import co.telsaren.feature.swiping.domain.NotifyLikesLimitExpirationUseCase
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.forgetKoinComposeDefaults
import co.telsaren.ui.MainActivity
import com.selvevan.core.UserProvider
import com.selbevan.core.data.ProfileRepository
import com.selvevan.core.PremiumProvider
import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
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

    @get:Rule val compose = createEmptyComposeRule()

    // The main looper runs what a closed dashboard posted, as in DashboardTest.
    @After fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        account.forgetWorkManager()
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private fun finished(works: () -> List<WorkInfo>): WorkInfo.State =
        awaitMain({ works().singleOrNull()?.state }) { it?.isFinished == true }!!

    private fun postedTitle() = notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE)

    /** A swipe as the signed-in user on stubs/backend: its answer. */
    private fun swipe(id: Long, like: Boolean) =
        account.http("POST", "swipes", JSONObject().put("swipes", JSONArray().put(JSONObject().put("id", id).put("like", like)))).second

    /** A like over the day's likes: the backend refuses it, and the likes-limit reminder is set for when the likes are back. */
    @Test fun aLikeOverTheLimitSetsTheReminderForWhenTheLikesAreBack() {
        val ben = account.kit.signUp("Ben")
        // Only profiles with a photo are dealt as cards.
        val upload = JSONObject(account.http("GET", "account/photos/pre-signed-url").second).getString("pre_signed_url")
        account.http("PUT", "uploads/" + upload.substringAfter("/uploads/"), JSONObject())
        account.http("POST", "account/photos", JSONObject().put("photo_url", upload))
        val cid = account.kit.signUp("Cid")
        account.kit.signUp("Ann")
        // Ann has used up the day's likes on Cid, and passed on everyone else but Ben.
        (1..1000).first { "E_LIKES_LIMIT" in swipe(cid.value, true) }
        val others = JSONObject(account.http("GET", "v2/swipes?latitude=0&longitude=0&gmt_offset=0&limit=100000").second).getJSONArray("profiles")
        (0 until others.length()).map { others.getJSONObject(it).getLong("id") }.filter { it != ben.value }.forEach { swipe(it, false) }
        shadowOf(context as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(context, Section.Swiping)).use {
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Ben", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription(context.getString(R.string.like)).performClick()
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(context.getString(R.string.likes_limit_dialog_btn_unlimited))).fetchSemanticsNodes().isNotEmpty() }
        }
        val workManager = WorkManager.getInstance(context)
        val reminder = awaitMain({ workManager.getWorkInfosForUniqueWork("likes_limit_worker").get().singleOrNull() }) { it != null }!!
        // Set for when the likes are back, a day after the first like of Ann's day.
        assertEquals(WorkInfo.State.ENQUEUED, reminder.state)
        assertEquals(true, reminder.initialDelayMillis in Duration.ofHours(23).toMillis()..Duration.ofHours(24).toMillis())
    }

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
        app.pause().stop().destroy()
    }

    @Test fun thePremiumCheckAsksTheBackendAndLeavesTheUserUnpaid() {
        account.signIn(account.signUpByEmail())
        // stale local state says paid (only a test may set that); the backend knows better
        val premium = koin.get<PremiumProvider>().apply { isActive = true }
        // as at a login: the helper's check waits for a connected network, which the device's Wi-Fi is
        koin.get<PremiumCheckHelper>().enqueuePremiumCheck()
        val workManager = WorkManager.getInstance(context)
        assertEquals(WorkInfo.State.SUCCEEDED, finished { workManager.getWorkInfosByTag(PremiumCheckWorker::class.java.name).get() })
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
