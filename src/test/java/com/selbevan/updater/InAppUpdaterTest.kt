/*
 * Tests InAppUpdater against Play's FakeAppUpdateManager, which overrides the AppUpdateManager in
 * Koin. check starts updater.checkForUpdate on an unconfined coroutine and turns the main looper.
 * It then reads updater.result, so the fake's availability and staleness settings must be in place
 * before each check. The versions builder fills the version lists, with daysForRecommendedUpdate
 * fixed at 7.
 */
package com.selbevan.updater

import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app update check that MainActivity runs at start, against Play's fake update manager. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdaterTest {
    private val fake = FakeAppUpdateManager(ApplicationProvider.getApplicationContext())
    private lateinit var updater: InAppUpdater

    /**
     * A launcher that does nothing, given to the updater so it can start flows without a real
     * activity.
     */
    private val launcher = object : ActivityResultLauncher<IntentSenderRequest>() {
        override val contract: ActivityResultContract<IntentSenderRequest, *> = ActivityResultContracts.StartIntentSenderForResult()
        override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) = Unit
        override fun unregister() = Unit
    }

    @Before fun setUp() {
        // The fake must be registered before the updater is resolved, or the updater would be
        // built with another manager.
        loadKoinModules(module { single<AppUpdateManager> { fake } })
        updater = GlobalContext.get().get { parametersOf(Unit, launcher) }
    }

    @After fun tearDown() = stopKoin()

    private fun check(versions: Versions): UpdateResult {
        // An unconfined coroutine starts running on this thread at once. Turning the main looper
        // next lets the fake's work complete before result is read.
        CoroutineScope(Dispatchers.Unconfined).launch { updater.checkForUpdate(versions) }
        shadowOf(Looper.getMainLooper()).idle()
        return updater.result.value
    }

    /**
     * Versions takes the recommended list before the onboarding-required one, which is the reverse
     * of this helper's parameters.
     */
    private fun versions(current: Long, onboardingRequired: List<Long> = emptyList(), recommended: List<Long> = emptyList()) =
        Versions(current, recommended, onboardingRequired, emptyList(), latestSupportedVersion = 0, daysForRecommendedUpdate = 7)

    @Test fun requiredVersionStartsTheImmediateUpdate() {
        fake.setUpdateAvailable(20)
        // Version 20 is available, and the current version 10 is listed as requiring an update,
        // which gives UpdateOnboardingRequired.
        assertEquals(UpdateResult.UpdateOnboardingRequired, check(versions(current = 10, onboardingRequired = listOf(10))))
        updater.startUpdateFlow()
        // For that result, startUpdateFlow opens the fake's immediate update flow.
        assertTrue(fake.isImmediateFlowVisible)
    }

    @Test fun recommendedUpdateWaitsForItsDays() {
        fake.setUpdateAvailable(20)
        // A staleness of 3 days is under daysForRecommendedUpdate of 7, so no update is reported
        // yet.
        fake.setClientVersionStalenessDays(3)
        assertEquals(UpdateResult.UpdateNotAvailable, check(versions(current = 10, recommended = listOf(10))))
        fake.setClientVersionStalenessDays(7)
        // At 7 days of staleness, the same versions give UpdateRecommended.
        assertEquals(UpdateResult.UpdateRecommended, check(versions(current = 10, recommended = listOf(10))))
    }
}
